/*
 * Abstract binding base that exposes the layout's MaterialButton as a public final field. The
 * field is set once in the constructor, after the shared arguments go to ViewDataBinding.
 */
package com.gartemex.app.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
