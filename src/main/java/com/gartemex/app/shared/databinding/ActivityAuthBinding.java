/*
 * Binds the auth activity's layout, a root LinearLayout holding a toolbar and a fragment
 * container. The public constructor walks the view tree once with mapBindings into a three-slot
 * array. Slot 0 is the root, and slots 1 and 2 come from sViewsWithIds. The private constructor
 * receives that array and reads the slots. The layout has no variables, so the single dirty bit
 * 0x1 tracks only the first pass, and executeBindings clears it without touching any view.
 */
package com.gartemex.app.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.shared.AppDefaults;

public class ActivityAuthBinding extends ToolbarFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the indexes read in the private constructor, where 1 is cast
    // to MaterialToolbar and 2 to FragmentContainerView.
    sViewsWithIds.put(AppDefaults.toolbar, 1);
    sViewsWithIds.put(AppDefaults.fragmentContainer, 2);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ActivityAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAuthBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
