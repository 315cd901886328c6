/*
 * Binds an option card that shows an icon according to enabled and a container according to
 * selected. setEnabled and setSelected store the value, raise a dirty bit, announce the property
 * and request a rebind. executeBindings later snapshots and clears the bits under the lock, then
 * passes only the affected values to ViewBindingsKt.bindVisible. invalidateAll sets a third bit
 * that both checks include, forcing a full pass.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.card.MaterialCardView;

public class OptionCardBinding extends ImageToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // optionImageView and optionTextView are located by id into slots 2 and 3. Slots 0 and 1,
        // the card container and the icon, are found by their binding tags.
        sparseIds.put(R.id.optionImageView, 2);
        sparseIds.put(R.id.optionTextView, 3);
    }

    private long dirtyFlags;

    public OptionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    /**
     * bindings[1] is the icon ImageView and bindings[0] the MaterialCardView. Both were found by
     * tag, and the lines below clear those tags.
     */
    private OptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[0]
        );
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 0x2 marks selected as changed. The property id 1 announced next is the same id
            // that setVariable routes back to this setter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
        synchronized (this) {
            // Bit 0x1 marks enabled as changed. The id 9 announced next is the id setVariable
            // routes here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // The cast Boolean is unboxed for the boolean parameter, so passing null for id 9 or 1
            // throws NullPointerException.
            setEnabled((Boolean) variable);
        }
        else if (1 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter running during binding therefore
        // raises a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        boolean enabled = this.enabled;

        // 0x5 covers setEnabled's 0x1 and invalidateAll's 0x4. For example, after only
        // setEnabled(false) the flags are 0x1, so only the icon is rebound and the container is
        // left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.bindVisible(this.iconView, enabled, false);
        }
        // 0x6 covers setSelected's 0x2 and the 0x4 full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingsKt.bindVisible(this.container, selected, false);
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
                // Assigns 0x4 rather than OR-ing it in. That bit already satisfies both masks in
                // executeBindings, so both views are rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
