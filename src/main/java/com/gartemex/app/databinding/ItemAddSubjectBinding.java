/*
 * An abstract binding for the add subject row. It keeps the row's image and text views and
 * inflates the row through the data binding library with the default binding component.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

/**
 * Base binding of item_add_subject (the practice list's "add subject" row): its image and text.
 */
public abstract class ItemAddSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textview;

  /**
   * The subclass hands over both views, and each is stored once in its final field.
   */
  protected ItemAddSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.textview = textview;
  }

  @NonNull
  public static ItemAddSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates item_add_subject and returns the binding the library creates for
    // it; when attachToRoot is false, the row is not added to root, which is how list adapters
    // usually inflate rows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_subject, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
