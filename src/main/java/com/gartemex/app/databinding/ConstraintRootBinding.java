/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or observed fields,
 * so a rebind has nothing to update on the views. The constructor maps the single root view,
 * clears its tag and calls invalidateAll, which sets the one dirty bit and requests a rebind.
 * executeBindings later resets that bit, after which hasPendingBindings returns false.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends SimpleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    /**
     * Starts as -1L, with every bit set, until the constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintRootBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot because the root view is the only view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ConstraintRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
