/*
 * Abstract base holding typed references to a toolbar header's views: the back, search and add
 * icons, the title and subtitle texts, and the MaterialToolbar. Concrete bindings map their views
 * and pass them in, and the base exposes them as final fields.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView searchIcon, ImageView addIcon, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observed-field slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.addIcon = addIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
