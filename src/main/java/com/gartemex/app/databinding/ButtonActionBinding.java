/*
 * Binds a single action button to three values: a loading flag, a CompositeDisposable and a click
 * callback. A subclass implements the setters, and the constructor only records the button after
 * ViewDataBinding's own setup.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ButtonActionBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected CompositeDisposable mUiState;

    /**
     * The callback is a Kotlin no-argument function, so Java callers pass a Function0 whose invoke
     * returns Unit.INSTANCE.
     */
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnClickAction;

    protected ButtonActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setUiState(@Nullable CompositeDisposable uiState);

    public abstract void setOnClickAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction);
}
