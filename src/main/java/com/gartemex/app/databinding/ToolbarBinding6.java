/*
 * Exposes a toolbar with an icon and a title view. It binds no variables, so its only job is to
 * keep the three views passed to the constructor in final fields after ViewDataBinding's setup.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * _localFieldCount is passed straight through. This class declares no observable variables, so
     * the caller decides its value.
     */
    protected ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, MaterialTextView titleView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
