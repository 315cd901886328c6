/*
 * Abstract base binding for the update-button layout, exposing only its MaterialButton for callers
 * to attach an action; a subclass supplies the button.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class UpdateButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton updateNowButton;

  protected UpdateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton updateNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateNowButton = updateNowButton;
  }
}
