/*
 * Binds a toolbar layout whose MaterialToolbar root and four children, a close ImageView and three
 * MaterialTextViews, are handed to ToolbarBinding3. It has no variables or observed fields. The
 * constructor clears the toolbar's tag and calls invalidateAll, and executeBindings only resets
 * the dirty bit, so any text or click handling for these views is done by code that uses the
 * public fields.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class ToolbarChipDarkBinding extends ToolbarBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1L.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDED_LAYOUTS = null;
        // All four children are looked up by id into slots 1 to 4, and slot 0 is the root toolbar,
        // which gives the five slots passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.subtitle, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.img_close, 3);
        VIEW_IDS.put(R.id.txt_viewQuestion, 4);
    }

    public ToolbarChipDarkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ToolbarChipDarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                );
        this.toolbar.setTag(null);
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
        // Returns true for any id and value without storing anything.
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
