/*
 * Binds a toolbar layout from three plain variables with no observable fields. Each setter stores
 * a value, sets a bit in mDirtyFlags and requests a rebind, and executeBindings updates only the
 * views whose masks match. The int passed to setTitleResId lands in mIconResId and sets the menu
 * image, and the int passed to setIconResId lands in mTitleResId and becomes the toolbar's
 * background color. subtitle becomes titleText's text.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gartemex.app.R;

public class ToolbarWithCloseBinding extends com.gartemex.app.databinding.ToolbarBinding4  {

    /**
     * Null because this layout includes no other layouts. Slots 3 and 4 below hold views without
     * bound expressions, and slots 0 to 2 come from the layout's binding tags, giving the 5 slots
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.close_icon, 3);
        sViewsWithIds.put(R.id.performanceImageContainer, 4);
    }

    public ToolbarWithCloseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarWithCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.menuImage.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this one bit refreshes all
                // three views, first using the defaults 0, 0 and null.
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
        // Ids 14 and 17 go to int setters, so the variable must be a non-null Integer. A null
        // fails on unboxing with NullPointerException, and a wrong type fails the cast.
        if (14 == variableId) {
            setTitleResId((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into mIconResId and sets bit 0x2, so this value becomes the menu image resource.
     */
    @Override
    public void setTitleResId(int IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores into mTitleResId and sets bit 0x1, so this value becomes the toolbar background
     * color.
     */
    @Override
    public void setIconResId(int titleResId) {
        this.mTitleResId = titleResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconResId = this.mIconResId;
        int titleResId = this.mTitleResId;
        java.lang.String subtitle = this.mSubtitle;
        // 0xa is 0x2 plus the full-refresh bit 0x8; likewise 0x9 and 0xc pair bits 0x1 and 0x4
        // with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.menuImage.setImageResource(iconResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The int is used directly as an ARGB color for a ColorDrawable. For example,
            // 0xFFFFFFFF gives an opaque white background, and the default 0 gives a fully
            // transparent one.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(titleResId));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleResId
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
