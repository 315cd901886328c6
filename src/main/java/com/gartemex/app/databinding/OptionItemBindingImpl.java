/*
 * Binds one option row of a list. setIsSelected stores the flag, marks bit 0x1 dirty and asks for
 * a rebind, and executeBindings later copies the flag onto the label's selected state. Bit 0x2
 * stands for a full rebind, which the constructor sets through invalidateAll.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartemex.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds item_option: the card at the root, the letter and the text found by id. The chosen state
 * shows as the text's selected state.
 */
public class OptionItemBindingImpl extends ItemOptionBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are filled by id lookup while mapBindings walks the view tree; slot 0 is the
    // root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.letter, 1);
    sViewsWithIds.put(R.id.label, 2);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
   * full-rebind bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public OptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so the selected flag can only be set by calling setIsSelected
    // directly.
    return false;
  }

  @Override
  public void setIsSelected(boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags under the same lock the setters use, so a change that lands
    // during binding stays dirty for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers the flag bit and the full-rebind bit. For example, setIsSelected(true)
    // leaves 0x1; 0x1 & 0x3 is nonzero, so the label becomes selected.
    if ((dirtyFlags & 0x3L) != 0) {
      this.label.setSelected(mIsSelected);
    }
  }
}
