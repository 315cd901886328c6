/*
 * Binds the solution step card layout, which has no variables or observed data. Twelve view ids
 * map to slots 1 to 12, and the public constructor has mapBindings fill a 13-slot array from the
 * root view. The private constructor passes the chip, divider, layouts, card and text views to the
 * superclass in its parameter order, keeping slot 0 as the root layout. Binding passes only reset
 * the dirty flag, because no expression sets any view.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SolutionStepBinding extends StepItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.txt_objective, 1);
        // The rootView id belongs to a card in slot 2, not to the binding's root, which is slot 0.
        sViewsWithIds.put(com.gartemex.app.R.id.rootView, 2);
        sViewsWithIds.put(com.gartemex.app.R.id.layout_main, 3);
        sViewsWithIds.put(com.gartemex.app.R.id.chip_step, 4);
        sViewsWithIds.put(com.gartemex.app.R.id.txt_explainWhy, 5);
        sViewsWithIds.put(com.gartemex.app.R.id.txt_title, 6);
        sViewsWithIds.put(com.gartemex.app.R.id.txt_working, 7);
        sViewsWithIds.put(com.gartemex.app.R.id.divider, 8);
        sViewsWithIds.put(com.gartemex.app.R.id.layout_noteAndTip, 9);
        sViewsWithIds.put(com.gartemex.app.R.id.txt_note, 10);
        sViewsWithIds.put(com.gartemex.app.R.id.txt_tip, 11);
        sViewsWithIds.put(com.gartemex.app.R.id.txt_tipAndNoteContent, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public SolutionStepBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root and one for each of the twelve ids registered above; no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SolutionStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so adding a view means
        // changing both the id table and this list.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; the constructor sets it through this method and
                // executeBindings clears it.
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
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
