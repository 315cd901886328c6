/*
 * Concrete binding for a question card that has no bindable variables. It maps a card and two text
 * views out of the inflated view, then tracks a single dirty bit so the data-binding runtime can
 * ask whether a rebind is pending. executeBindings has nothing to push into the views and only
 * clears that bit.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class NumberQuestionBinding extends ResultQuestionNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        // R.id.number and R.id.question are located by id into slots 1 and 2 of the bindings
        // array. Slot 0, the card, is found by its binding tag.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.number, 1);
        sparseIds.put(R.id.question, 2);
    }

    private long dirtyFlags;

    public NumberQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 3 views and returns them in slot order. The private
        // constructor casts them to the card and two MaterialTextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
    }

    private NumberQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        // Starts fully dirty; invalidateAll then narrows the flags to the single 0x1 bit.
        this.dirtyFlags = -1L;
        // Clearing the card's tag removes the marker used during lookup. setRootTag then
        // associates root with this binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The lock guards dirtyFlags against concurrent invalidateAll calls. Clearing it here is
        // what makes hasPendingBindings return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
}
