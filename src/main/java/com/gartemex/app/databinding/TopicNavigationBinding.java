/*
 * Abstract base holding the single chip of a topic item. Its static inflate creates the binding
 * for item_topic_navigation through the default binding component.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.chip.Chip;

/**
 * Base of the topic chip (item_topic_navigation) in the question navigation sheet.
 */
public abstract class TopicNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * Stores the chip passed by the subclass; there are no variables to hold.
   */
  protected TopicNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static TopicNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TopicNavigationBinding>inflateInternal(inflater, R.layout.item_topic_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
