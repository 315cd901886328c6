/*
 * Binds a microphone list item from three inputs: a click action, an item value and a subtitle
 * text. Each setter sets one dirty bit, and executeBindings refreshes only the views whose bits
 * are set. A click on the title view goes through a ClickHandler into onClick, which runs whatever
 * action is stored at that moment. The microphone image has an id but no expressions, so it is
 * mapped but never updated here. No observable sources are watched, so onFieldChange returns false
 * for every call.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;

public class ItemMicrophoneBinding extends ActionItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is reserved for the microphone image so mapBindings returns it with the other
        // views.
        sViewsWithIds.put(R.id.microphoneImageView, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMicrophoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, two text views at 1 and 2, and the image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMicrophoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which matches the constant false in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The click callback exists before invalidateAll, so the first binding pass can attach it.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both tested masks (0xa and 0xc), so the first pass sets both views.
                mDirtyFlags = 0x8L;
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
        // Ids 11, 2 and 3 route to the three setters; other ids are reported as not set.
        if (11 == variableId) {
            setOnClickAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (2 == variableId) {
            setItem((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else if (3 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.reactivex.disposables.CompositeDisposable item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOnClickAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction) {
        this.mOnClickAction = onClickAction;
        synchronized(this) {
            // Bit 0x1 is in neither tested mask, so a new action triggers a pass that updates no
            // view; onClick reads the field at click time, so the new action still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction = mOnClickAction;

        // A click with no action set does nothing.
        if (onClickAction != null) {
            onClickAction.invoke();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.reactivex.disposables.CompositeDisposable item = mItem;
        java.lang.String text = mText;

        // 0xa is the item bit 0x2 plus the catch-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            co.windly.limbo.mvvm.b.a.a(this.titleView, item, this.mCallback1, null);
        }
        // 0xc is the text bit 0x4 plus the catch-all 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickAction
        flag 1 (0x2L): item
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
