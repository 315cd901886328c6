/*
 * Abstract binding base that exposes the layout's ImageView as a public final field. The field is
 * set once in the constructor, after the shared arguments go to ViewDataBinding.
 */
package com.gartemex.app.shared.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ImageViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
