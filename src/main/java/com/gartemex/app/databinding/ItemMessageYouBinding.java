/*
 * Binding for the item_message_you layout, with static factories that inflate that layout and wrap
 * it in this type. The short inflate overload supplies the default binding component and delegates
 * to the longer one. The longer one calls ViewDataBinding.inflateInternal with the layout id and
 * returns the typed binding.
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

/**
 * Binding for a message row with no variables, exposing only the message and time text views.
 */
public abstract class ItemMessageYouBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView timeText;

  protected ItemMessageYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView messageText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.timeText = timeText;
  }

  /**
   * Root serves only as the source of layout parameters unless attachToRoot is true, in which case
   * the inflated row is also added to it.
   */
  @NonNull
  public static ItemMessageYouBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageYouBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
    // The type argument fixes the returned binding type, and the layout id ties this class to
    // item_message_you.
    return ViewDataBinding.<ItemMessageYouBinding>inflateInternal(inflater, R.layout.item_message_you, root, attachToRoot, bindingComponent);
  }
}
