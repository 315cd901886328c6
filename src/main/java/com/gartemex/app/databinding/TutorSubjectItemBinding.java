/*
 * Binds an item layout whose one bound value, checked, controls the visibility of headerLayout.
 * setChecked and invalidateAll set separate dirty bits and request a rebind, and executeBindings
 * applies checked to headerLayout when either bit is present. The five child views are found
 * through VIEW_IDS and are passed with the root to ToggleableBinding.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

public class TutorSubjectItemBinding extends ToggleableBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1L;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 5 are filled by id and slot 0 is the root, six in total.
        VIEW_IDS.put(R.id.layout_main, 1);
        VIEW_IDS.put(R.id.askATutorButton, 2);
        VIEW_IDS.put(R.id.txt_subjectName, 3);
        VIEW_IDS.put(R.id.txt_noOfPastPapers, 4);
        VIEW_IDS.put(R.id.tutor_image, 5);
    }

    public TutorSubjectItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private TutorSubjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            // Bit 0x1 means checked changed; property id 1 is the same id that setVariable
            // accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it is assigned, not OR-ed, so a pending 0x1 is
                // dropped, which loses nothing because the 0x3 test in executeBindings covers both
                // bits.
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
        // The value must be a non-null Boolean, since it is cast and then unboxed for setChecked;
        // any other id returns false.
        if (1 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        // 0x3 covers a checked change or a full rebind: setChecked(true) leaves 0x1, so
        // headerLayout is passed true for visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.bindVisible(this.headerLayout, checked, false);
        }
    }
}
