/*
 * Concrete binding for a message row with no bindable variables. The constructor maps the inflated
 * tree once, hands the five text views to the MessageOtherItemBinding constructor and keeps the
 * root frame itself. Because nothing is bound, invalidateAll sets a single dirty bit and requests
 * a rebind, executeBindings only clears the flags, and hasPendingBindings reports true until that
 * pass runs.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class MessageItemBinding extends MessageOtherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 is left for the root, so the five id-located views take slots 1 to 5 and
        // mapBindings is asked for an array of 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nameTextView, 1);
        viewIdMap.put(R.id.pipeTextView, 2);
        viewIdMap.put(R.id.subjectTextView, 3);
        viewIdMap.put(R.id.messageTextView, 4);
        viewIdMap.put(R.id.timeTextView, 5);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    // state
    private long dirtyFlags = -1L;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
          root, 6, includedLayouts, viewIdMap));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: messageTextView
        // from slot 4 comes first, then slots 1, 2, 3 and 5. A view whose type changes in the
        // layout makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[4],
          (TextView) bindings[1],
          (TextView) bindings[2],
          (TextView) bindings[3],
          (TextView) bindings[5]);

        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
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
        // With no cases in the switch, every id returns true and no value is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all a pass does;
            // afterwards hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }
}
