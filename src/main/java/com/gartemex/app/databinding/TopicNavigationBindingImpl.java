/*
 * Binds a topic chip that has no expressions. The constructor maps the one-slot view tree, clears
 * the chip's tag and calls invalidateAll, and executeBindings only clears the flags.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;

/**
 * Binds item_topic_navigation: the chip is the root, and nothing is bound to it.
 */
public class TopicNavigationBindingImpl extends TopicNavigationBinding {
  private long mDirtyFlags = -1L;

  public TopicNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, no includes and no id lookups: the root chip is slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TopicNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Chip) bindings[0]);
    this.chip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag; it is set here and cleared by the next executeBindings.
      mDirtyFlags = 0x1L;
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
    // No variable ids exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
