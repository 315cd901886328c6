/*
 * Abstract binding for a toolbar layout that keeps final references to the toolbar, its title text
 * and a back button image, passed in by a subclass. It declares no variables, so it only gives
 * typed access to these views.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final MaterialToolbar toolbar;

  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView backButton, MaterialTextView titleText,
                            MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

}
