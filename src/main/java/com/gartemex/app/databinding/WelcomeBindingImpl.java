/*
 * Binds the welcome screen's two buttons. setViewModel stores the disposables, marks bit 0x2,
 * notifies and requests a rebind; executeBindings then hands each button its ClickHandler along
 * with those disposables. setWelcomeViewModel stores the view model and marks 0x1, but the buttons
 * are not rebound for it: onClick reads the field when a click arrives and picks the event by
 * source id. Nothing is observed, so onFieldChange never marks a bit.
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

import com.gartemex.app.BR;
import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.auth.welcome.WelcomeViewModel;
import com.google.android.material.button.MaterialButton;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds fragment_welcome: the primary button triggers the welcome view model's success event and
 * the secondary button its error event, each as a throttled click bound with the disposables.
 * Dirty bits: 0x1 welcomeViewModel, 0x2 viewModel (the disposables), 0x4 full rebind.
 */
public class WelcomeBindingImpl extends WelcomeBinding implements ClickHandler.ClickCallback {

    /**
     * The logo, title, illustration and button container are found by id into slots 3 to 6; the
     * root and the two buttons fill slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logoImageView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.illustrationImageView, 5);
        sViewsWithIds.put(R.id.buttonContainer, 6);
    }

    /**
     * Source ids 1 and 2 let the shared onClick tell the primary button from the secondary one.
     */
    private final View.OnClickListener primaryClick = new ClickHandler(this, 1);
    private final View.OnClickListener secondaryClick = new ClickHandler(this, 2);
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with the full-rebind bit
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]);
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the disposables can be set by id. The welcome view model has no branch here, so it
        // must go through setWelcomeViewModel, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CompositeDisposable) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel) {
        this.mWelcomeViewModel = welcomeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CompositeDisposable viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding only for the disposables; setWelcomeViewModel sends
        // no notification.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 is 0x4 | 0x2, so a full rebind or new disposables rebinds both buttons.
        // setWelcomeViewModel alone (0x1) requests a pass that changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each call passes a button, the current disposables, that button's listener and null.
            co.windly.limbo.mvvm.b.a.a(this.primaryButton, mViewModel, primaryClick, null);
            co.windly.limbo.mvvm.b.a.a(this.secondaryButton, mViewModel, secondaryClick, null);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Copied into a local before the check. A click before the view model is set, or after it
        // is set to null, is ignored.
        WelcomeViewModel welcomeViewModel = this.mWelcomeViewModel;
        if (welcomeViewModel == null) return;
        // Source id 1 (the primary button) triggers the success event; any other id, such as the
        // secondary button's 2, triggers the error event.
        if (sourceId == 1) {
            welcomeViewModel.triggerRemoveSuccess();
        } else {
            welcomeViewModel.triggerRemoveError();
        }
    }
}
