/*
 * Gives typed access to an icon, an avatar image and their container in a feedback layout. It also
 * declares setters for two bound variables, a CompositeDisposable and a ThankYouViewModel, which
 * concrete subclasses must implement.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.solution.feedback.ThankYouViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import io.reactivex.disposables.CompositeDisposable;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Both setters accept null, so either variable may be absent when the layout is bound.
   */
  @Bindable
  protected CompositeDisposable state;

  @Bindable
  protected ThankYouViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this layout's
   * expressions.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ShapeableImageView avatarImage, FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatarImage = avatarImage;
    this.imageContainer = imageContainer;
  }

  public abstract void setState(@Nullable CompositeDisposable state);

  public abstract void setViewModel(@Nullable ThankYouViewModel viewModel);
}
