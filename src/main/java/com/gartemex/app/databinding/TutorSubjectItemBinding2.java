/*
 * Holds references to the root, icon and two text views of a tutor's subject list item, created
 * from the item_tutor_subject layout through the static inflate methods. It has no bindable
 * variables, so callers set text and images on these fields themselves after inflation. The
 * three-argument inflate supplies the default binding component and defers to the four-argument
 * form, which inflates the layout and casts the result.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class TutorSubjectItemBinding2 extends ViewDataBinding {
  /**
   * The root layout is exposed as a field as well, so a caller can set listeners or state on the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView codeText;

  protected TutorSubjectItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconImage, MaterialTextView nameText,
      MaterialTextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.codeText = codeText;
  }

  @NonNull
  public static TutorSubjectItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorSubjectItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding subclass inflateInternal returns, which is why this cast
    // holds.
    return (TutorSubjectItemBinding2)inflateInternal(inflater, R.layout.item_tutor_subject, root, attachToRoot, bindingComponent);
  }
}
