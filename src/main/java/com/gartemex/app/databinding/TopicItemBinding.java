/*
 * Concrete binding for a topic row with no bindable variables, built on SubjectItemBinding. The
 * constructor maps the inflated tree into five slots, hands the card, inner layout, image and name
 * text to the superclass, and keeps the LinearLayout root as rootLayout2. The remaining overrides
 * only track one dirty bit, so each rebind pass just clears it.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class TopicItemBinding extends SubjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 is the root LinearLayout, so the four id-located views fill slots 1 to 4 and
        // mapBindings is asked for 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rootView, 1);
        viewIdMap.put(R.id.layout_main, 2);
        viewIdMap.put(R.id.img_subject, 3);
        viewIdMap.put(R.id.txt_subjectName, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout2;

    // state
    private long dirtyFlags = -1L;

    public TopicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
          root, 5, includedLayouts, viewIdMap));
    }

    private TopicItemBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The order matches the SubjectItemBinding constructor: image from slot 3, main layout
        // from 2, card from 1, text from 4. A layout change that alters one of these view types
        // fails at this cast at runtime, not at compile time.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
          (ConstraintLayout) bindings[2],
          (CardView) bindings[1],
          (TextView) bindings[4]);

        this.rootLayout2 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root view lead back to this binding.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // This sets dirtyFlags from -1 to 0x1 and schedules the first pass.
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
        // Every id is reported as set, yet the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags and hasPendingBindings then
            // returns false.
            dirtyFlags = 0L;
        }
    }
}
