package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of toolbar_chip: a toolbar with a title, a subtitle and a year chip, and no variables.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
  @NonNull public final MaterialToolbar toolbarView;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView subtitleText;
  @NonNull public final MaterialTextView yearView;

  protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbarView, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView yearView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.yearView = yearView;
  }
}
