/*
 * Binds a PerformanceViewModel to the performance screen by observing two Boolean LiveData from
 * the view model and toggling view visibility from them. Setting the view model, or either
 * LiveData emitting, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits and rebinds only the view groups whose bits are set. The included
 * toolbar binding is carried along for invalidation, pending checks, the lifecycle owner and
 * execution. Every read and write of mDirtyFlags is wrapped in synchronized(this), so updates and
 * the snapshot cannot interleave.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.gartemex.app.R;
import com.gartemex.app.presentation.main.performance.PerformanceViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

public class MainPerformanceBindingImpl extends MainPerformanceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are nine slots in the bindings array; slot 1 holds an include whose binding lands in
    // slot 7, and that slot is cast to the toolbar field.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
      new String[] {"toolbar_search"},
      new int[] {7},
      new int[] {R.layout.toolbar_search});
    // These two views are located by their ids, at slots 6 and 8, and the constructor does not
    // clear their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.subjectsRecyclerView, 8);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // Dirty bits: 0x1 loading progress, 0x2 toolbar, 0x4 subject list empty, 0x8 view model, 0x20 all
  private long mDirtyFlags = -1;

  public MainPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a nine-slot array before the private constructor casts
    // each slot to its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MainPerformanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of local field ids that onFieldChange handles: 0, 1 and 2.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.gartemex.app.databinding.ToolbarHeaderBinding) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tags used for binding lookup leaves those views' tags free after construction;
    // emptyView and the RecyclerView are not touched.
    this.mboundView0.setTag(null);
    this.loadingIndicator.setTag(null);
    this.contentLayout.setTag(null);
    this.tabLayout.setTag(null);
    setContainedBinding(this.toolbar);
    this.summaryLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // The closing invalidateAll marks everything dirty, so the first pass binds all views even
    // before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x20 alone falls inside every mask tested in
        // executeBindings, so all groups rebind.
        mDirtyFlags = 0x20L;
    }
    // The included toolbar is invalidated as well; otherwise its views would keep stale values
    // after a full refresh.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 18 and 2 are accepted. Any other id returns false, which tells the caller the
    // variable was not taken.
    if (18 == variableId) {
      setViewModel((com.gartemex.app.presentation.main.performance.PerformanceViewModel) variable);
    }
    else if (2 == variableId) {
      setViewState((io.reactivex.disposables.CompositeDisposable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable io.reactivex.disposables.CompositeDisposable ViewState) {
    // This only stores the value: it sets no dirty bit, sends no notifyPropertyChanged and
    // requests no rebind, and executeBindings never reads it.
    this.mViewState = ViewState;
  }

  @Override
  public void setViewModel(@Nullable PerformanceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 makes both the loading block and the subject-list block in executeBindings run,
        // so both LiveData are re-read from the new view model and the observers move onto them.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the toolbar observe its own LiveData under the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots: executeBindings registers the loading LiveData
    // at 0 and the empty-list LiveData at 2. An unknown id returns false and triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onPrimaryLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onToolbarChanged((com.gartemex.app.databinding.ToolbarHeaderBinding) object, fieldId);
      case 2 :
        return onSecondaryLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onPrimaryLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> PrimaryLiveData, int fieldId) {
    // Only fieldId 0 counts as a change; any other property id returns false, so no rebind is
    // scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onToolbarChanged(com.gartemex.app.databinding.ToolbarHeaderBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondaryLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SecondaryLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing happen in one locked step, so a change arriving during the pass
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PerformanceViewModel viewModel = mViewModel;
    boolean loadingProgress;
    boolean notLoadingProgress;
    boolean subjectListEmpty;
    boolean notSubjectListEmpty;

    // 0x2d is 0x20|0x8|0x4|0x1. Example: a loading emission leaves flags at 0x1, which passes this
    // test and 0x29 but fails 0x2c, so only the loading views are rebound. A toolbar-only change
    // (0x2) skips both blocks and goes straight to the toolbar pass.
    if ((dirtyFlags & 0x2dL) != 0) {
      if ((dirtyFlags & 0x29L) != 0) {
        LiveData<Boolean> viewModelLoadingProgress;
        if (viewModel != null) {
          viewModelLoadingProgress = viewModel.getLoadingProgress();
        } else {
          viewModelLoadingProgress = null;
        }
        // Re-registering moves the observer onto the current LiveData. With a null view model it
        // passes null, which drops the old observer.
        updateLiveDataRegistration(0, viewModelLoadingProgress);
        // A null LiveData or a null value unboxes to false, so without data the loading indicator
        // is hidden and the content is shown.
        loadingProgress = ViewDataBinding.safeUnbox(viewModelLoadingProgress != null ? viewModelLoadingProgress.getValue() : null);
        notLoadingProgress = ViewDataBinding.safeUnbox(Boolean.valueOf(!loadingProgress));
      } else {
        loadingProgress = false;
        notLoadingProgress = false;
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        LiveData<Boolean> viewModelSubjectListEmpty;
        if (viewModel != null) {
          viewModelSubjectListEmpty = viewModel.getSubjectListEmpty();
        } else {
          viewModelSubjectListEmpty = null;
        }
        updateLiveDataRegistration(2, viewModelSubjectListEmpty);
        // Here too null unboxes to false, which hides emptyView and shows the tabs and the pager.
        subjectListEmpty = ViewDataBinding.safeUnbox(viewModelSubjectListEmpty != null ? viewModelSubjectListEmpty.getValue() : null);
        notSubjectListEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!subjectListEmpty));
      } else {
        subjectListEmpty = false;
        notSubjectListEmpty = false;
      }
    } else {
      subjectListEmpty = false;
      loadingProgress = false;
      notSubjectListEmpty = false;
      notLoadingProgress = false;
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      // This runs for 0x20, 0x8 or 0x4; the empty view always gets the opposite visibility to the
      // tabs and the pager.
      ViewBindingsKt.bindVisible(this.emptyView, subjectListEmpty, false);
      ViewBindingsKt.bindVisible(this.tabLayout, notSubjectListEmpty, false);
      ViewBindingsKt.bindVisible(this.viewPager, notSubjectListEmpty, false);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      ViewBindingsKt.bindVisible(this.loadingIndicator, loadingProgress, false);
      ViewBindingsKt.bindVisible(this.contentLayout, notLoadingProgress, false);
    }
    // The toolbar binding executes last on every pass, whatever the flags.
    executeBindingsOn(toolbar);
  }
}
