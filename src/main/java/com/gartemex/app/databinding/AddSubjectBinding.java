/*
 * Binds the add-subjects screen to an AddSubjectsViewModel. The view model's progress LiveData
 * drives the progress bar's visibility, its hasSelection LiveData enables the save button, and a
 * click on the save button calls submit(). Setters and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsViewModel;

public class AddSubjectBinding extends SubjectsAddFragmentBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Bit set of stale inputs: 0x1 progress, 0x2 hasSelection, 0x4 toolbar, 0x8 viewModel, 0x10
   * state and 0x20 full invalidation. It starts with every bit set until the constructor's
   * invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  static {
    // Sized to the nine slots of the bindings array; the toolbar layout is included inside the
    // view in slot 1, and its binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1
    , new String[] {"toolbar_add_subject_search"}
    , new int[] {4}
    , new int[] {com.gartemex.app.R.layout.toolbar_add_subject_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gartemex.app.R.id.scrollView, 5);
    sViewsWithIds.put(com.gartemex.app.R.id.subjectContainer, 6);
    sViewsWithIds.put(com.gartemex.app.R.id.txt_title, 7);
    sViewsWithIds.put(com.gartemex.app.R.id.recycler_subjects, 8);
  }

  public AddSubjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AddSubjectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (com.gartemex.app.databinding.ToolbarBinding) bindings[4]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.saveButton.setTag(null);
    this.progressBar.setTag(null);
    this.container.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x20 alone; every mask tested in executeBindings includes 0x20,
        // so the next pass recomputes every view.
        mDirtyFlags = 0x20L;
    }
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id is left alone and reported as not set, so a caller can tell that the variable
    // does not belong to this layout.
    if (18 == variableId) {
      setViewModel((AddSubjectsViewModel) variable);
    }
    else if (2 == variableId) {
      setState((io.reactivex.disposables.CompositeDisposable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddSubjectsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // Fires the same id that setVariable accepts for the view model; bit 0x8 makes the next pass
    // re-read both LiveData fields from the new view model.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable io.reactivex.disposables.CompositeDisposable State) {
    this.state = State;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0 progress, 1 hasSelection) or
    // 2 for the contained toolbar; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHasSelection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeToolbar((com.gartemex.app.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
    // Only a change reported with BR._all marks the bit and returns true, which asks for a rebind;
    // any other field id is ignored.
    if (fieldId == com.gartemex.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasSelection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSelection, int fieldId) {
    if (fieldId == com.gartemex.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.gartemex.app.databinding.ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == com.gartemex.app.BR._all) {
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
      // Snapshot and clear the flags under the lock, so changes that arrive during this pass set
      // fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
    boolean viewModelProgressGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSelection = null;
    boolean viewModelHasSelectionGetValue = false;
    com.gartemex.app.presentation.main.subjects.add.AddSubjectsViewModel viewModel = this.viewModel;
    io.reactivex.disposables.CompositeDisposable state = this.state;

    // 0x2b covers everything that can alter either LiveData value: full invalidation, a new
    // viewModel, or a change in progress or hasSelection.
    if ((dirtyFlags & 0x2bL) != 0) {


      if ((dirtyFlags & 0x29L) != 0) {

          if (viewModel != null) {
            // read viewModel.progress
            viewModelProgress = viewModel.getProgress();
          }
        // Called even when the LiveData is null, so the observer on a previous view model's
        // LiveData is dropped when the view model changes or is cleared.
        updateLiveDataRegistration(0, viewModelProgress);


        // safeUnbox turns a null Boolean into false, so a missing value passes false to
        // bindVisible.
        if (viewModelProgress != null) {
          // read viewModel.progress.getValue()
          viewModelProgressGetValue = safeUnbox(viewModelProgress.getValue());
        }
      }
      if ((dirtyFlags & 0x2aL) != 0) {


          if (viewModel != null) {
            // read viewModel.hasSelection
            viewModelHasSelection = viewModel.getHasSelection();
          }
        updateLiveDataRegistration(1, viewModelHasSelection);


        if (viewModelHasSelection != null) {
          // read viewModel.hasSelection.getValue()
          viewModelHasSelectionGetValue = safeUnbox(viewModelHasSelection.getValue());
        }
      }
    }
    // The button's enabled state follows hasSelection; with no view model or no value it gets
    // false and stays disabled.
    if ((dirtyFlags & 0x2aL) != 0) {

      this.saveButton.setEnabled(viewModelHasSelectionGetValue);
    }
    // Redone only when state changes or on full invalidation; for example, flags 0x10 give 0x10 &
    // 0x30 != 0, while a hasSelection change (0x2) skips this step.
    if ((dirtyFlags & 0x30L) != 0) {

      co.windly.limbo.mvvm.b.a.a(this.saveButton, state, this.mCallback1, null);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, viewModelProgressGetValue, false);
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public final void onClick(int callbackArg_0, android.view.View __internal_call_arg_1) {
    // localize variables for thread safety
    com.gartemex.app.presentation.main.subjects.add.AddSubjectsViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;



    // Reads the field once into a local, so the null check and the call see the same view model;
    // clicks before a view model is set do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.submit();
    }
  }
}
