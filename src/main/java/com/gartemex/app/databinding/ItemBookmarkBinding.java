/*
 * Gives a bookmark list item its card, title and subtitle views and a way to inflate the
 * item_bookmark layout into a typed binding. The short inflate overload forwards to the longer one
 * with DataBindingUtil's default component. The longer one passes the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * attachToRoot follows LayoutInflater's rule: pass false when the parent will add the view
     * itself, such as in an adapter, while root still supplies layout params.
     */
    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so callers should prefer the three-argument form, which supplies the
     * default component for them.
     */
    @NonNull
    @Deprecated
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
    }
}
