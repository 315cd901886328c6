/*
 * Binds a question-navigation cell. setItem stores a nullable Boolean, marks bit 0x1 and requests
 * a rebind, and executeBindings sets the card's checked state from it. Bit 0x2 is the full rebind
 * that the constructor sets through invalidateAll.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartemex.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds item_question_navigation: the card at the root, the question's number and its summary
 * found by id. The item variable (answered) checks the card.
 */
public class ToggleCardBindingImpl extends ItemQuestionNavigationBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The number and status texts are found by id into slots 1 and 2; the card is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.numberTextView, 1);
    sViewsWithIds.put(R.id.statusTextView, 2);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any binding
   * pass.
   */
  private long mDirtyFlags = -1L;

  public ToggleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ToggleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    this.cardView.setTag(null);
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
    // No variable ids are handled, so the item must be set through setItem.
    return false;
  }

  @Override
  public void setItem(@Nullable Boolean item) {
    this.mItem = item;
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits, so either setItem or a full rebind refreshes the card.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps null to false: setItem(null) leaves the card unchecked, and setItem(true)
      // checks it.
      this.cardView.setChecked(safeUnbox(mItem));
    }
  }
}
