/*
 * Binds a subject screen to a TutorSubjectViewModel: its verify progress LiveData chooses between
 * a progress bar and the content layout, and its first name LiveData fills a greeting in titleText
 * through R.string.hi_user. An included toolbar_main layout, held as ToolbarWithTitleBinding,
 * shares invalidation, pending checks, the lifecycle owner and each bindings pass. setViewModel
 * and the LiveData listeners set bits in mDirtyFlags and request a rebind. executeBindings takes
 * the bits, recomputes only the values whose inputs changed and applies them.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.gartemex.app.R;
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

public class TutorSubjectsBinding extends TutorSubjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 0x1 verify progress LiveData, 0x2 toolbar field, 0x4 first name LiveData, 0x8
     * viewModel, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held here rather than in TutorSubjectBinding; this class uses it only to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public TutorSubjectsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, two LinearLayoutCompats, the title text and the progress bar at
        // 1 to 4, the included toolbar at 5, and the scroll view and subject list from VIEW_IDS at
        // 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private TutorSubjectsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for the progress LiveData, 1 for the toolbar and 2 for the first
        // name LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.gartemex.app.databinding.ToolbarWithTitleBinding) bindings[5]
            );
        this.titleText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar.setTag(null);
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits, which loses nothing because every mask
                // in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the one setViewModel announces; unknown ids return false and a value of the
        // wrong type fails the cast.
        if (18 == variableId) {
            setViewModel((TutorSubjectViewModel) variable);
        }
        else if (2 == variableId) {
            setState((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable io.reactivex.disposables.CompositeDisposable state) {
            this.mState = state;
    }

    @Override
    public void setViewModel(@Nullable TutorSubjectViewModel viewModel) {
            this.mViewModel = viewModel;
        // Bit 0x8 makes the next pass re-read both LiveData values from the new view model and
        // move both registrations.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarModel((com.gartemex.app.databinding.ToolbarWithTitleBinding) object, fieldId);
            case 2 :
                return onChangeGreetingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
        // Only fieldId 0, the id a LiveData change reports, counts here; this sets the progress
        // bit 0x1, and onChangeGreetingText does the same with 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarModel(com.gartemex.app.databinding.ToolbarWithTitleBinding ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGreetingText(androidx.lifecycle.LiveData<java.lang.String> GreetingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        TutorSubjectViewModel viewModel = mViewModel;
        java.lang.String greetingText = null;
        boolean isLoading;
        boolean notLoading;

        // 0x2d is 0x29 combined with 0x2c, so both LiveData reads are skipped when neither
        // progress, viewModel, first name nor full rebind is dirty.
        if ((dirtyFlags & 0x2dL) != 0) {
            // 0x29 is progress, viewModel or full rebind; a lone first name change (0x4) skips
            // this, and visibility stays untouched because the apply step tests the same mask.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> viewModelIsLoading = (viewModel != null) ? viewModel.getVerifyProgress() : null;
                updateLiveDataRegistration(0, viewModelIsLoading);
                // A null LiveData or null value unboxes to false, so the progress bar hides and
                // the content shows.
                isLoading = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
            }
            else {
                isLoading = false;
                notLoading = false;
            }
            // 0x2c is first name, viewModel or full rebind; with no view model or no name yet,
            // null is passed to getString as the format argument.
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<String> viewModelFirstName = (viewModel != null) ? viewModel.getFirstName() : null;
                updateLiveDataRegistration(2, viewModelFirstName);
                if (viewModelFirstName != null) {
                    greetingText = viewModelFirstName.getValue();
                }
                greetingText = titleText.getResources().getString(R.string.hi_user, greetingText);
            }
        }
        else {
            isLoading = false;
            notLoading = false;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, greetingText);
        }
        // the progress bar shows while loading, the content otherwise
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingsKt.bindVisible(this.progressBar, isLoading, false);
            ViewBindingsKt.bindVisible(this.contentLayout, notLoading, false);
        }
        // Runs after this binding's views so the toolbar is updated in the same pass.
        executeBindingsOn(titleLayout);
    }

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"toolbar_main"},
                new int[] {5},
                new int[] {R.layout.toolbar_main});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 6);
        VIEW_IDS.put(R.id.recycler_subjects, 7);
    }
}
