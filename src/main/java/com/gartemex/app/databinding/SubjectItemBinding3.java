/*
 * Binds a subject-list item layout with no variables or observed fields. mapBindings collects
 * seven views: slot 0 is the root LinearLayout kept in this class, and slots 1 to 6, found by id,
 * go to the superclass. The dirty flag only records that a rebind is pending, and executeBindings
 * simply clears it.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class SubjectItemBinding3 extends SelectSubjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_INDICES;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        // Each id maps to a slot in the 7-element bindings array, and the constructor depends on
        // these numbers; for example checkMark at slot 5 is passed as the superclass's second view
        // argument.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.activeSubjectLayout, 1);
        VIEW_INDICES.put(R.id.rootView, 2);
        VIEW_INDICES.put(R.id.layout_main, 3);
        VIEW_INDICES.put(R.id.img_subject, 4);
        VIEW_INDICES.put(R.id.checkMark, 5);
        VIEW_INDICES.put(R.id.txt_subjectName, 6);
    }

    public SubjectItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_INDICES));
    }
    private SubjectItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets dirtyFlags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
