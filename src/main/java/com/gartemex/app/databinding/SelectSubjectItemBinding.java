/*
 * Binding for the item_select_subject list row. It keeps a LinearLayout, a card, a content
 * ConstraintLayout, a label and leading and trailing icons as final fields, and offers static
 * inflate helpers. It declares no bindable variables, so these views are its whole surface.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public abstract class SelectSubjectItemBinding extends ViewDataBinding {
    /**
     * getRoot() returns the _root passed to super, while this field holds the separately supplied
     * LinearLayout argument.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView leadingIconView;
    @NonNull
    public final ImageView trailingIconView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView labelView;

    /**
     * The argument order matches the field order. The two ImageViews differ only by position, so
     * leadingIconView and trailingIconView must not be swapped.
     */
    protected SelectSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout root, ImageView leadingIconView,
                                       ImageView trailingIconView, ConstraintLayout contentLayout,
                                       CardView cardView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leadingIconView = leadingIconView;
        this.trailingIconView = trailingIconView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.labelView = labelView;
    }

    /**
     * Forwards to the four-argument inflate using DataBindingUtil's default component.
     */
    @NonNull
    public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_select_subject through ViewDataBinding.inflateInternal and casts the
     * result. The row joins root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    @Deprecated
    public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (SelectSubjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_subject, root, attachToRoot, component);
    }
}
