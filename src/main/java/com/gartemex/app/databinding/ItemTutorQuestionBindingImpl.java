/*
 * Fills ItemTutorQuestionBinding from the inflated card layout: the MaterialCardView root and six
 * children found by id are cast into the parent's fields. The layout has no variables or observed
 * values. invalidateAll therefore raises a single bit, executeBindings only clears it, and
 * setVariable reports every id as set.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public class ItemTutorQuestionBindingImpl extends ItemTutorQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 6, and slot 0 is the card root, which is why mapBindings below
        // asks for seven slots.
        sViewsWithIds.put(R.id.subject, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.lastAttempted, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.pickQuestionButton, 5);
        sViewsWithIds.put(R.id.viewQuestionButton, 6);
    }

    public ItemTutorQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTutorQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter order. For example, slot 3 holds
        // lastAttempted, which comes second, and slot 1 holds the subject Chip, which comes sixth.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[5]
                , (MaterialTextView) bindings[4]
                , (Chip) bindings[1]
                , (MaterialButton) bindings[6]
        );
        // The card's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.cardView.setTag(null);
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
                // One bit is enough to mark the single pending pass, and hasPendingBindings
                // reports true until executeBindings clears it.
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
            // No expression to evaluate here; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
