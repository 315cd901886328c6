/*
 * Binds a quiz card layout whose one variable is a selected-state boolean. The constructor maps
 * six view slots, passes them to SelectableCardBinding in its parameter order and tags the root
 * with this binding. setVariable routes variable id 1 to setSelectedState, which only stores the
 * value. invalidateAll marks flag 0x2 and requests a rebind, and executeBindings clears the flags
 * without touching any view.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartemex.app.R;

public class QuizCardBindingImpl extends SelectableCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from these ids and slot 0 is the root card, hence the count of 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.startQuizButton, 2);
        sViewsWithIds.put(R.id.txt_subjectName, 3);
        sViewsWithIds.put(R.id.txt_quizSubTitle, 4);
        sViewsWithIds.put(R.id.quiz_image, 5);
    }

    public QuizCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuizCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers: layout_main (1),
        // quiz_image (5), root card (0), startQuizButton (2), then subtitle (4) before subject
        // name (3).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // card is the superclass's field. Its tag is cleared after mapping, and setRootTag then
        // stores this binding on root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, so hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        // For id 1 the object is cast to Boolean and unboxed on its way to the setter.
        if (1 == variableId) {
            setSelectedState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedState(boolean selectedState) {
        this.mSelectedState = selectedState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view here reads the selected
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
