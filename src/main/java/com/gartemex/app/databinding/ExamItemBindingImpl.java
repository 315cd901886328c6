/*
 * Binds the exam item layout, which declares no variables, by handing its root ConstraintLayout
 * and five child views to ItemPastPaperBinding. The constructor maps the views, tags the root and
 * calls invalidateAll, which sets one dirty bit and asks for a rebind. executeBindings then only
 * clears that bit, so hasPendingBindings reports false after the first pass.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class ExamItemBindingImpl extends ItemPastPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array, and slot 0 is the root, so the six
        // slots cover the root plus these five children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editImageView, 1);
        sViewsWithIds.put(R.id.examNameTextView, 2);
        sViewsWithIds.put(R.id.downloadContainer, 3);
        sViewsWithIds.put(R.id.downloadImageView, 4);
        sViewsWithIds.put(R.id.downloadTextView, 5);
    }

    public ExamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the ids above, not the parent's parameter order, so each cast must
        // pair a slot with the matching parameter. Zero local fields means no observable is ever
        // watched.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // The root's tag is cleared once mapping no longer needs it, and setRootTag then stores
        // this binding on the root view. invalidateAll runs last so that the first rebind sees
        // fully built fields.
        this.itemContainer.setTag(null);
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
            // With no variables declared, every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is no expression to apply, so executing only resets the flags that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
