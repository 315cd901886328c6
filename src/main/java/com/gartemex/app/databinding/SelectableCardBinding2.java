/*
 * Binds a card whose title and subtitle colors follow a nullable bookmarked flag. setBookmarked
 * stores the value, raises bit 0x1, announces property 7 and requests a rebind; invalidateAll
 * instead sets bit 0x2. executeBindings snapshots and clears the flags under the lock. When either
 * bit is set, it resolves three colors from resources and applies the title background tint and
 * both text colors.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.gartemex.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class SelectableCardBinding2 extends BookmarkNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        // With sparseIds null, mapBindings finds all three views only by their binding tags.
        sparseIds = null;
    }

    private long dirtyFlags;

    public SelectableCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
    }

    private SelectableCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Each found view's tag is cleared after lookup, and setRootTag then associates root with
        // this binding.
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBookmarked(@Nullable Boolean bookmarked) {
        // Bit 0x1 marks bookmarked as changed. The id 7 announced next is the one setVariable
        // routes back here.
        this.bookmarked = bookmarked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // The parameter is a boxed Boolean, so a null variable is stored as null without
            // unboxing here.
            setBookmarked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are reset, so this pass uses the most recent value.
        java.lang.Boolean bookmarked = this.bookmarked;

        int titleTextColor = 0;
        int subtitleTextColor = 0;
        int titleBackgroundColor = 0;
        boolean isBookmarked = false;

        // Either bit 0x1 from setBookmarked or 0x2 from invalidateAll triggers a recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null bookmarked to false, so a null value is styled the same as not
            // bookmarked.
            isBookmarked = ViewDataBinding.safeUnbox(bookmarked);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isBookmarked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Worked case: when bookmarked is true, the title text is white on a primaryCobalt
            // tint and the subtitle is gray50. When it is false or null, the title is gray70 on
            // gray02 and the subtitle is black.
            titleTextColor = getColorFromResource(titleText, isBookmarked ? R.color.white : R.color.gray70);
            subtitleTextColor = getColorFromResource(subtitleText, isBookmarked ? R.color.gray50 : R.color.black);
            titleBackgroundColor = getColorFromResource(titleText, isBookmarked ? R.color.primaryCobalt : R.color.gray02);
        }
        // Uses the same mask as the computation above, so the colors applied here were just
        // resolved. With no dirty bits nothing is touched, and the zero defaults are never
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // Background tint lists are only supported from API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(titleBackgroundColor));
            }
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2, which falls inside the 0x3 mask, so the next pass restyles both
                // texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
