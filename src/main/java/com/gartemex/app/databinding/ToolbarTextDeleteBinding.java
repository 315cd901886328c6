package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the toolbar with a title and a delete button (toolbar_text_delete), with no bindable
 * variables. Its fields carry the names that the account settings screen reads.
 */
public abstract class ToolbarTextDeleteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton navigationButton;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialToolbar toolbarView;

    protected ToolbarTextDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton navigationButton, MaterialTextView titleView, MaterialToolbar toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationButton = navigationButton;
        this.titleView = titleView;
        this.toolbarView = toolbarView;
    }
}
