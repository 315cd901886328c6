/*
 * Adds no views or variables to ViewDataBinding; the constructor only forwards its three
 * arguments.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
  protected SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
