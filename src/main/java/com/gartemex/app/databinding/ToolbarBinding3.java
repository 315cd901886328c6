/*
 * Holds a toolbar layout's back icon, title, subtitle, action text and MaterialToolbar, with no
 * bindable variables. SolutionStepsBinding embeds it as toolbarLayout, so the outer binding
 * reaches these views through it.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView actionText;

  /**
   * All five views are fixed at construction.
   */
  protected ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialToolbar toolbar, MaterialTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.actionText = actionText;
  }
}
