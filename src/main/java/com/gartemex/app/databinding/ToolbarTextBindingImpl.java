/*
 * Binds the text toolbar, which has no variables or expressions, so the dirty flags only track
 * whether a pass is due. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * just clears it.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of toolbar_text: the toolbar (slot 0) with its title and subtitle found by id. It has no
 * variables and observes nothing.
 */
public class ToolbarTextBindingImpl extends ToolbarTextBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Title and subtitle are found by id into slots 1 and 2; the toolbar itself is slot 0, the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
  }

  private long mDirtyFlags = -1L;

  public ToolbarTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ToolbarTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: title, subtitle, then toolbar.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
        (MaterialToolbar) bindings[0]);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is rejected, since nothing here can be set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so clearing the flags is the whole pass; it runs under the same
    // lock as invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
