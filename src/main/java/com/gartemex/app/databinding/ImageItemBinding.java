/*
 * Holds the four views of an image list item: an icon, a title, a subtitle and a shaped avatar.
 * The constructor stores the views it is given.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView titleText;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView iconImage,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        com.google.android.material.imageview.ShapeableImageView avatarImage) {
        // Parameters arrive in a different order from the fields (icon, title, subtitle, avatar),
        // so callers must pass views by parameter position.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
