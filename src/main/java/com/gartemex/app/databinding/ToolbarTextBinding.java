/*
 * Holds the title text view, subtitle text view and root toolbar of a text toolbar layout. Other
 * bindings, such as TopicDetailsBinding and the web page binding, reach these views through it as
 * a nested binding.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToolbarTextBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final com.google.android.material.textview.MaterialTextView titleTextView;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView subtitleTextView;
        @NonNull
        public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Views are assigned by argument position, so callers must pass the title, subtitle and
     * toolbar in that order.
     */
    protected ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView titleTextView
        , com.google.android.material.textview.MaterialTextView subtitleTextView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.toolbar = toolbar;
    }
}
