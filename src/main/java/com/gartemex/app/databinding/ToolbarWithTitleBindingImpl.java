/*
 * Fills ToolbarWithTitleBinding from the inflated layout: the MaterialToolbar root and five
 * children found by id are cast into the parent's fields. There are no variables or observed
 * values, so invalidateAll raises a single bit, executeBindings only clears it, and setVariable
 * reports every id as set.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public class ToolbarWithTitleBindingImpl extends ToolbarWithTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.chevronDown, 3);
        sViewsWithIds.put(R.id.textRight, 4);
        // The layout id img_right fills slot 5, which becomes the parent's rightImage field.
        sViewsWithIds.put(R.id.img_right, 5);
    }

    public ToolbarWithTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot follows its id above: slot 3 is chevronDown and slot 1 is title. Pairing a
        // slot with the wrong parameter could fail at the cast or hand a field the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (MaterialToolbar) bindings[0]
        );
        // The toolbar's tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root.
        this.toolbar.setTag(null);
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
                // A single bit marks the one pending pass that hasPendingBindings reports.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id, and true is returned regardless.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flags lets hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
