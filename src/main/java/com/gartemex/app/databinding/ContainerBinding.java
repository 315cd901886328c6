/*
 * Holds a layout's LinearLayout and FragmentContainerView, assigned once by the constructor, with
 * no bindable variables.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Subclasses must supply both views non-null, as the annotations require.
   */
  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.fragmentContainer = fragmentContainer;
  }
}
