/*
 * Abstract binding that holds typed references to five views of its layout plus two bindable
 * values, presenter and viewModel, which a concrete subclass sets through the abstract setters and
 * binds in its own way. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores the views it is given.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.solution.inaccessible.InaccessibleViewModel;
import io.reactivex.disposables.CompositeDisposable;

public abstract class InaccessibleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @Bindable
  protected CompositeDisposable presenter;

  @Bindable
  protected InaccessibleViewModel viewModel;

  protected InaccessibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button actionButton, ImageView closeImage, TextView subtitleText,
      TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  public abstract void setPresenter(@Nullable CompositeDisposable presenter);

  public abstract void setViewModel(@Nullable InaccessibleViewModel viewModel);
}
