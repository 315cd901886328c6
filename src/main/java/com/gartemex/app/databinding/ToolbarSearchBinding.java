/*
 * Concrete binding for a search toolbar layout with no bindable variables. The constructor maps
 * the inflated tree into six slots and passes the toolbar root and five id-located views to
 * ToolbarBinding. It keeps no root field of its own, because the toolbar in slot 0 is the root.
 * The other overrides maintain one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class ToolbarSearchBinding extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 holds the root toolbar, so the five id-located views use slots 1 to 5 and
        // mapBindings gets a count of 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_back, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.img_gartemex_logo, 3);
        viewIdMap.put(R.id.searchInputLayout, 4);
        viewIdMap.put(R.id.searchInput, 5);
    }

    // state
    private long dirtyFlags = -1L;

    public ToolbarSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
          root, 6, includedLayouts, viewIdMap));
    }

    private ToolbarSearchBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Arguments follow the ToolbarBinding parameter order rather than the slot order. If a
        // view's type changes in the layout, its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
          (ImageView) bindings[3],
          (TextInputEditText) bindings[5],
          (TextInputLayout) bindings[4],
          (MaterialTextView) bindings[2],
          (MaterialToolbar) bindings[0]);

        // The root's tag is cleared after mapping, then setRootTag links the root view to this
        // binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        // Returns true for every id, even though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to run, so a pass only clears the flags.
            dirtyFlags = 0L;
        }
    }
}
