/*
 * Holds typed references to a card and its title and subtitle text views from the
 * item_bookmark_navigation layout, plus a bookmarked flag that layout expressions can read.
 * Callers build it through inflate, which inflates that layout and returns a concrete binding;
 * they reach the views through the public fields and push the flag through setBookmarked.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookmarkNavigationBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it can also be null, unlike a primitive flag.
   */
  @Bindable
  protected Boolean bookmarked;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Each view argument is stored in a final field, so the references stay fixed for the life of
   * the binding.
   */
  protected BookmarkNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, MaterialTextView titleText, MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so the concrete binding decides how the new value reaches the views.
   */
  public abstract void setBookmarked(@Nullable Boolean bookmarked);

  /**
   * Passes the process-wide default binding component from DataBindingUtil on to the four-argument
   * overload.
   */
  @NonNull
  public static BookmarkNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarkNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkNavigationBinding>inflateInternal(inflater, R.layout.item_bookmark_navigation, root, attachToRoot, component);
  }
}
