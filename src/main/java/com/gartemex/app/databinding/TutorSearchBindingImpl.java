/*
 * Binds the tutor search screen, whose layout has no expressions. The two setters only store their
 * values without marking flags, so neither triggers a rebind. invalidateAll sets bit 0x1,
 * executeBindings just clears it, and setVariable routes ids 18 and 2 to the setters.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartemex.app.presentation.main.tutor.search.TutorSearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds the tutor search layout, which has no expressions: both variables are only stored.
 */
public class TutorSearchBindingImpl extends TutorSearchBinding {

    public TutorSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root view alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TutorSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CompositeDisposable viewModel) {
        // No dirty bit, no rebind and no property notification; the value is only kept in the base
        // field.
        this.mViewModel = viewModel;
    }

    @Override
    public void setSearchViewModel(@Nullable TutorSearchViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (18 == variableId) {
            setSearchViewModel((TutorSearchViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((CompositeDisposable) variable);
        } else {
            // Unknown ids report false and leave both fields as they were.
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer right after the super constructor returns and before the rest of
     * the constructor body, so the later invalidateAll still narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
