/*
 * Binds a title string, a subtitle string and an icon drawable onto two text views and an image
 * view. Each setter stores its value, sets one dirty bit, notifies listeners with its variable id
 * and requests a rebind. executeBindings then copies and clears the flags under the lock and
 * writes only the views whose bit, or the full-refresh bit 0x8, is set. There are no observable
 * fields, so values change only through the setters or setVariable.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PracticeItemBindingImpl extends DrawableTextItemBinding {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array. Slot 0 is the root layout, and
        // slots 1 to 3 are the icon, subtitle and title views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for lookup, now that mapBindings has found them.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit no setter uses, and every mask in executeBindings includes it, so
                // all three views are written. For example, 0x8 & 0xa = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the BR constants for title, subtitle and icon. An unknown id leaves
        // variableSet false, telling the caller this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x1 marks the title; subtitle uses 0x2 and icon uses 0x4. OR-ing keeps bits
            // already pending from other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered here to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter that runs during the
            // pass then marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = this.subtitle;
        java.lang.String viewModelTitle = this.title;
        android.graphics.drawable.Drawable viewModelIcon = this.icon;

        // Each mask is the view's own bit plus 0x8: 0xa for subtitle, 0x9 for title and 0xc for
        // icon. After only setTitle, flags are 0x1, so 0x1 & 0x9 is non-zero and the title is
        // written, while 0x1 & 0xa and 0x1 & 0xc are zero and the other two views are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
