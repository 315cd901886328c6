/*
 * Abstract binding for the item_topic row. It holds final references to the root layout, title,
 * subtitle and icon, and offers two static inflate methods that build an instance from the layout.
 * The three-argument form fills in the default binding component and forwards to the four-argument
 * form, which inflates item_topic through ViewDataBinding.inflateInternal. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public abstract class ItemTopicBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView subtitleText;

  /**
   * The superclass must receive the component, root view and local field count before the view
   * fields are assigned.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout, TextView titleText, ImageView iconImage,
                             TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set globally, possibly
    // null, and the overload below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, bindingComponent);
  }
}
