/*
 * Abstract binding for a toggle card with an icon, an arrow and a label, exposing those views as
 * final fields. It declares two bindable primitive flags, selected and enabled, which a concrete
 * subclass applies through the abstract setters.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ImageToggleBinding extends ViewDataBinding {
  /**
   * Primitive, so it starts as false and cannot be null.
   */
  @Bindable
  protected boolean selected;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MaterialCardView container;

  @Bindable
  protected boolean enabled;

  protected ImageToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView arrowView, TextView labelView, MaterialCardView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.labelView = labelView;
    this.container = container;
  }

  /**
   * Abstract; the concrete binding decides which views react to the flag.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setEnabled(boolean enabled);
}
