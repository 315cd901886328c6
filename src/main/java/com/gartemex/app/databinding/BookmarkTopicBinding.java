/*
 * Wraps the item_bookmark_topic layout, whose only bound view is a Material Chip, and provides
 * static inflate helpers that build the binding from a LayoutInflater.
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
import com.google.android.material.chip.Chip;

public abstract class BookmarkTopicBinding extends ViewDataBinding {
    @NonNull
    public final Chip chip;

    protected BookmarkTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }

    /**
     * Convenience overload that forwards to the four-argument inflate with DataBindingUtil's
     * default component, so callers need not supply one.
     */
    @NonNull
    public static BookmarkTopicBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_bookmark_topic through ViewDataBinding.inflateInternal and casts the
     * result. Following LayoutInflater rules, the view is added to root only when attachToRoot is
     * true and root is non-null.
     */
    @NonNull
    @Deprecated
    public static BookmarkTopicBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return (BookmarkTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bookmark_topic, root, attachToRoot, component);
    }
}
