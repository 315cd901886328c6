/*
 * Base binding for a toolbar layout. It exposes a back button, an avatar image, a search input
 * with its TextInputLayout, a title text and the MaterialToolbar itself as final fields. It
 * declares no variables, so any behavior is attached by callers to these views.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns each view passed in by the concrete subclass, which takes them from the mapped layout.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ImageView avatarImage, TextInputEditText searchInput,
      TextInputLayout searchLayout, MaterialTextView titleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
