/*
 * Binds one onboarding tutorial page, whose root ConstraintLayout, guideline, title, subtitle and
 * image are cast into OnboardingBinding3's fields. setViewModel and setPresenter accept a
 * TutorialViewModel and a CompositeDisposable and store them. They raise no dirty bit and request
 * no rebind, and executeBindings reads neither value. After the constructor's invalidateAll, each
 * pass only clears the flags.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import io.reactivex.disposables.CompositeDisposable;

public class OnboardingPageBindingImpl extends OnboardingBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these four ids fill slots 1 to 4, giving the five-slot array
        // used below.
        sViewsWithIds.put(R.id.sixtyGuideline, 1);
        sViewsWithIds.put(R.id.tutorialImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.subtitleTextView, 4);
    }

    public OnboardingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the ImageView in slot 2 is the last argument,
        // and the two TextViews in slots 3 and 4 come before it.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x4 replaces the all-ones start value, so hasPendingBindings stays true
                // only until the first executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.gartemex.app.presentation.onboarding.tutorial.TutorialViewModel ViewModel) {
        // The view model is only stored; no view changes until something else triggers a rebind,
        // and even then executeBindings does not read it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable CompositeDisposable Presenter) {
        // The presenter is only stored, with no dirty bit or rebind request.
        this.presenter = Presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 selects the view model and id 2 the presenter. A value of the wrong type fails at
        // the cast, and any other id returns false.
        if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.onboarding.tutorial.TutorialViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the stored variables, so executing only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
