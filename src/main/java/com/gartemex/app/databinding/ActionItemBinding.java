/*
 * Declares the views and bindable variables of an action item layout. Title and subtitle text
 * views, an icon and the root ConstraintLayout are passed in once through the constructor and kept
 * as final fields. The item, click-action and text variables are held in @Bindable fields, and
 * concrete subclasses fill them through the abstract setters.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mItem;
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnClickAction;
    @Bindable
    protected String mText;

    /**
     * The views arrive already looked up from the inflated layout, so this class never searches
     * the view hierarchy itself.
     */
    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView titleView, TextView subtitleView, ImageView iconView,
                                ConstraintLayout rootLayout) {
        // The superclass must be constructed first, with the root and the count of observable
        // local fields, before any final view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable io.reactivex.disposables.CompositeDisposable item);

    public abstract void setOnClickAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction);

    public abstract void setText(@Nullable String text);
}
