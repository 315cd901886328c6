/*
 * Binds the papers screen. setPapersViewModel marks bit 0x2 and requests a rebind, and
 * executeBindings then observes the view model's downloading LiveData in local field 0 and passes
 * its unboxed value to bindVisible for the progress bar. When that LiveData emits, onFieldChange
 * marks bit 0x1 so the next pass rereads it. The included toolbar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.R;
import com.gartemex.app.presentation.main.subjects.papers.PapersViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds fragment_papers: the root frame (slot 0), the column that holds the included
 * toolbar_add_subject_search (slot 1, toolbar in slot 3), the progress bar (slot 2) and the list
 * found by id (slot 4). The progress bar follows papersViewModel.downloadingLive.
 */
public class PapersBindingImpl extends PapersFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in all; the include registered on slot 1 puts the toolbar_add_subject_search
    // binding in slot 3.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"toolbar_add_subject_search"}, new int[] {3},
        new int[] {R.layout.toolbar_add_subject_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  private long mDirtyFlags = -1L;

  public PapersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PapersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observed slot that updateLiveDataRegistration(0,
    // ...) uses.
    super(bindingComponent, root, 1, (ProgressBar) bindings[2], (RecyclerView) bindings[4],
        (FrameLayout) bindings[0], (LinearLayoutCompat) bindings[1], (ToolbarBinding) bindings[3]);
    this.progressBar.setTag(null);
    this.frameLayout.setTag(null);
    this.linearLayout.setTag(null);
    // Links the toolbar binding as a child of this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The child gets its own full rebind too, so one call refreshes both bindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so both variables must be set through their typed setters.
    return false;
  }

  @Override
  public void setViewModel(@Nullable CompositeDisposable viewModel) {
    // The value is only stored: no dirty bit is set and no rebind is requested, so changing it
    // alone never touches the views.
    this.viewModel = viewModel;
  }

  @Override
  public void setPapersViewModel(@Nullable PapersViewModel papersViewModel) {
    this.papersViewModel = papersViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Lets the included toolbar observe LiveData with the same owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the downloading LiveData; any other field or id is ignored and reported as
    // unhandled.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x7 takes any of the three bits, so a LiveData emission, a new view model or a full
    // rebind each re-evaluate the progress bar.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> downloading = papersViewModel != null ? papersViewModel.getDownloadingLive() : null;
      // Passing null when the view model is missing drops the earlier observer instead of leaving
      // it attached.
      updateLiveDataRegistration(0, downloading);
      // safeUnbox turns a missing view model or a null value into false. For example,
      // downloadingLive holding true gives bindVisible(progressBar, true, false).
      ViewBindingsKt.bindVisible(this.progressBar, safeUnbox(downloading != null ? downloading.getValue() : null), false);
    }
    // Runs after this binding's own work, so the toolbar's pending bindings are applied in the
    // same pass.
    executeBindingsOn(toolbar);
  }
}
