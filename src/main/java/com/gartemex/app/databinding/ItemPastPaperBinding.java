/*
 * Abstract binding for the item_past_paper layout that exposes its six views as final fields and
 * has no bindable variables. Both static inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_past_paper, and the shorter one supplies DataBindingUtil's default component.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public abstract class ItemPastPaperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView paperIcon;

  @NonNull
  public final TextView paperTitle;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView paperCount;

  @NonNull
  public final ConstraintLayout itemContainer;

  protected ItemPastPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView paperIcon, TextView paperTitle, ImageView chevronIcon,
      TextView paperCount, ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.paperIcon = paperIcon;
    this.paperTitle = paperTitle;
    this.chevronIcon = chevronIcon;
    this.paperCount = paperCount;
    this.itemContainer = itemContainer;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root, which
   * may be null, only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemPastPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass their own binding component; the component, null or
   * not, goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemPastPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPastPaperBinding>inflateInternal(inflater, R.layout.item_past_paper, root, attachToRoot, component);
  }
}
