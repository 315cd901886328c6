/*
 * Holds the title, subtitle and icon views of a list item layout together with the icon, title and
 * subtitle values bound to them. Concrete subclasses of this abstract ViewDataBinding do the
 * actual binding.
 */
package com.gartemex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * These fields are protected so subclasses can store and read the bound values. No setters are
   * declared here.
   */
  @Bindable
  protected Drawable icon;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  protected DrawableTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }
}
