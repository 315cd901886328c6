/*
 * Binds a toolbar layout with back and menu images, a title and a content frame. It is driven by
 * three bindable values: a title resource id, a subtitle string and an icon resource id. The
 * abstract setters leave it to a subclass how each value reaches the views.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The resource ids are held as primitive ints, so an unset id reads as 0 rather than null.
   */
  @Bindable
  protected int mTitleResId;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected int mIconResId;

  protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout contentFrame, ImageView menuImage, MaterialToolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.menuImage = menuImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setTitleResId(int titleResId);

  /**
   * Only the string setter is nullable; the two int setters cannot receive null.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setIconResId(int iconResId);
}
