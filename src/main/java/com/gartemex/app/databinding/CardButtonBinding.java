/*
 * Binds a layout of a MaterialCardView holding one Button: the card's visibility follows the
 * loading flag, and the button is handed the uiState and a click listener. Each setter stores its
 * variable, sets its own dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the object lock and updates only the views whose mask matches. A click reaches
 * onClick through mCallback9 and runs the stored onClickAction, which is read at click time.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.card.MaterialCardView;

public class CardButtonBinding extends ButtonActionBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView card;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // State
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CardButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root card and slot 1 the button. Both
        // are found by their binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (Button) bindings[1]
        );
        this.card = (MaterialCardView) bindings[0];
        // Clears the binding tags once the views are held in fields.
        this.card.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickHandler(this, 1);
        // Sets the 0x8 bit, so the first executeBindings pass updates both the card and the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for everything: both masks in executeBindings (0xa and 0xc) include
                // it.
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
        // Ids 12, 1 and 2 pick the three variables, and any other id returns false. A value of the
        // wrong type throws ClassCastException, and id 1 needs a non-null Boolean because it is
        // unboxed.
        if (12 == variableId) {
            setOnClickAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (1 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (2 == variableId) {
            setUiState((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickAction) {
        this.mOnClickAction = OnClickAction;
        synchronized(this) {
            // Bit 0x1 is in neither executeBindings mask. The action is only read when a click
            // arrives, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable io.reactivex.disposables.CompositeDisposable UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed up is 0), so nothing ever
        // sets bits from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean LoadingGetValue = mLoading;
        io.reactivex.disposables.CompositeDisposable uiState = mUiState;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setter that runs meanwhile lands in
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: setLoading(true) sets 0x2. 0x2 & 0xa is nonzero, so the card is updated, while
        // 0x2 & 0xc is 0, so the button call is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingsKt.bindVisible(this.card, LoadingGetValue, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on the first pass or after setUiState (bits 0x8 or 0x4), passing the button,
            // uiState and mCallback9.
            co.windly.limbo.mvvm.b.a.a(this.actionButton, uiState, mCallback9, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onClickAction
        kotlin.jvm.functions.Function0<kotlin.Unit> OnClickAction = mOnClickAction;
        // onClickAction != null
        boolean OnClickActionJavaLangObjectNull = false;



        // mOnClickAction is read once into a local, so a concurrent setter cannot null it between
        // the check and invoke. With no action set, the click does nothing.
        OnClickActionJavaLangObjectNull = (OnClickAction) != (null);
        if (OnClickActionJavaLangObjectNull) {




            OnClickAction.invoke();
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Only id 1, the id given to mCallback9, is handled; other ids are ignored.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
