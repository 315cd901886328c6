/*
 * Abstract base binding for the toolbar-with-title layout, holding its MaterialToolbar root, two
 * image views and three text views as final public fields. Callers set titles, text and images
 * directly through these fields.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronDown;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView textRight;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views arrive from the subclass after lookup, and the constructor only stores them.
   */
  protected ToolbarWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronDown, ImageView rightImage, MaterialTextView subtitle,
      MaterialTextView textRight, MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronDown = chevronDown;
    this.rightImage = rightImage;
    this.subtitle = subtitle;
    this.textRight = textRight;
    this.title = title;
    this.toolbar = toolbar;
  }
}
