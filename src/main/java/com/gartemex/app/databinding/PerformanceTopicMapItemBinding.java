/*
 * Exposes the four views of the performance topic map item layout and inflates that layout into a
 * binding. It has no bound variables, so callers fill titleText, countText and progressBar
 * directly.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public abstract class PerformanceTopicMapItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progressBar;

  protected PerformanceTopicMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, TextView countText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PerformanceTopicMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerformanceTopicMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_performance_topic_map and returns its binding. As with
    // LayoutInflater, attachToRoot true adds the view to root, and a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<PerformanceTopicMapItemBinding>inflateInternal(inflater, R.layout.item_performance_topic_map, root, attachToRoot, component);
  }
}
