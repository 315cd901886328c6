/*
 * Binding for a message list item that exposes five TextViews: title, body, time, author and
 * status. The static inflate methods build it from R.layout.item_message_other through
 * ViewDataBinding.inflateInternal, and it declares no variables.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public abstract class MessageOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView statusText;

  protected MessageOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView bodyText, TextView timeText, TextView authorText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.authorText = authorText;
    this.statusText = statusText;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static MessageOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component. attachToRoot decides whether the
   * inflated view is added to root, and root may be null when nothing is attached.
   */
  @Deprecated
  @NonNull
  public static MessageOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageOtherItemBinding>inflateInternal(inflater, R.layout.item_message_other, root, attachToRoot, component);
  }
}
