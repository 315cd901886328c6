/*
 * Binds the topic result layout to a TopicResultViewModel and a CompositeDisposable, and drives
 * view visibility from two LiveData booleans. The value from getProgress is sent to the scroll
 * view and, negated, to the progress bar. The value from getLoading is sent to scoreText and a
 * container. Setters and LiveData callbacks set bits in mDirtyFlags. executeBindings consumes
 * those bits, updates only the affected views, then runs the included toolbar binding. A single
 * ClickHandler routes the action button's click to shareQuestion.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.gartemex.app.BR;
import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;

public class TopicResultBinding2 extends TopicResultBinding implements ClickHandler.ClickCallback {

  /**
   * Built once per class and read only by mapBindings in the public constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 19 slots: the container at slot 1 hosts toolbar_text, whose binding is stored at slot 7.
    // Slots 8–18 are views found by resource id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_text"},
        new int[] {7},
        new int[] {R.layout.toolbar_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.questionView, 8);
    sViewsWithIds.put(R.id.cardViewError, 9);
    sViewsWithIds.put(R.id.letterError, 10);
    sViewsWithIds.put(R.id.optionError, 11);
    sViewsWithIds.put(R.id.cardViewCorrect, 12);
    sViewsWithIds.put(R.id.letterCorrect, 13);
    sViewsWithIds.put(R.id.optionCorrect, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.basicSolutionView, 16);
    sViewsWithIds.put(R.id.stepSolutionContainer, 17);
    sViewsWithIds.put(R.id.deeperExplanationLabel, 18);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView1;
  /**
   * The scroll view and the container below have no superclass fields. This class keeps them
   * because executeBindings passes them to bindVisible.
   */
  @NonNull
  private final NestedScrollView mboundView2;
  @NonNull
  private final LinearLayoutCompat mboundView4;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public TopicResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private TopicResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of local observable slots, matching cases 0–2 in onFieldChange. The
    // casts after it depend on fixed slot numbers, so they must stay in step with the superclass
    // constructor and the static tables.
    super(bindingComponent, root, 3
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (com.google.android.material.card.MaterialCardView) bindings[12]
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (android.view.View) bindings[15]
      , (com.google.android.material.textview.MaterialTextView) bindings[13]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[14]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      , (android.widget.ProgressBar) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.Button) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      , (com.gartemex.app.databinding.ToolbarTextBinding) bindings[7]
      );
    // Views taken from numbered slots have their tags cleared. Views found through sViewsWithIds
    // are not touched.
    this.scoreText.setTag(null);
    // mboundView1, the include container, has no other use in this class after its tag is cleared.
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    this.progressBar.setTag(null);
    this.contentLayout.setTag(null);
    this.actionButton.setTag(null);
    setContainedBinding(this.includedHeader);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // Called after mCallback1 exists, so the first bind pass can hand it to actionButton.
    invalidateAll();
  }

  /**
   * Bit 0x20 is part of every mask in executeBindings (0x2d, 0x29, 0x2c and 0x30), so setting it
   * alone refreshes everything. The included header is invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Variable id 18 goes to setViewModel and id 2 goes to setTopic. Any other id returns false, so
   * the caller learns this layout lacks that variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setViewModel((com.gartemex.app.presentation.main.topics.result.TopicResultViewModel) variable);
    }
    else if (2 == variableId) {
      setTopic((io.reactivex.disposables.CompositeDisposable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x8 is in masks 0x29 and 0x2c, so both LiveData values are fetched again from the new view
   * model. The click block at 0x30 is not rerun.
   */
  @Override
  public void setViewModel(@Nullable com.gartemex.app.presentation.main.topics.result.TopicResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  /**
   * Bit 0x10 appears only in mask 0x30, so a new topic only redoes the actionButton call.
   */
  @Override
  public void setTopic(@Nullable io.reactivex.disposables.CompositeDisposable Topic) {
    this.topic = Topic;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Each case sets bit 1 << localFieldId when the whole object changed (BR._all) and returns true.
   * Any other fieldId or an unknown localFieldId returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbarHeader((com.gartemex.app.databinding.ToolbarTextBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is in no mask in executeBindings. The pass it requests only reaches executeBindingsOn
   * for includedHeader.
   */
  private boolean onChangeToolbarHeader(com.gartemex.app.databinding.ToolbarTextBinding ToolbarHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gartemex.app.presentation.main.topics.result.TopicResultViewModel viewModel = this.viewModel;
    boolean viewModelProgressSafeUnboxViewModelProgressIsGone = false;
    java.lang.Boolean viewModelLoadingGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
    boolean viewModelProgressSafeUnboxViewModelProgress = false;
    java.lang.Boolean viewModelProgressGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    boolean viewModelLoadingSafeUnboxViewModelLoading = false;
    io.reactivex.disposables.CompositeDisposable topic = this.topic;

    // 0x2d is the union of the two read masks 0x29 and 0x2c. The reads are skipped when only topic
    // (0x10) or the header (0x2) is pending.
    if ((dirtyFlags & 0x2dL) != 0) {


        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Slot 0 must match case 0 in onFieldChange. Registering again each pass follows
                // whichever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelProgress);


                // Example: if progress holds true, the progress bar gets true and the scroll view
                // gets false. If progress is null or unset, safeUnbox gives false, so the scroll
                // view gets true and the progress bar false.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read safeUnbox(viewModel.progress.getValue())
                viewModelProgressSafeUnboxViewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);

                // read !safeUnbox(viewModel.progress.getValue())
                viewModelProgressSafeUnboxViewModelProgressIsGone = !(viewModelProgressSafeUnboxViewModelProgress);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Slot 2 pairs with case 2. A null value unboxes to false.
                updateLiveDataRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

        // Runs for a new topic (0x10) or a full invalidate (0x20). It passes topic and mCallback1,
        // and null as the last argument.
        co.windly.limbo.mvvm.b.a.a(this.actionButton, topic, mCallback1, null);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // These two views always receive opposite booleans from the same progress value.
        com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.mboundView2, viewModelProgressSafeUnboxViewModelProgressIsGone, false);
        com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, viewModelProgressSafeUnboxViewModelProgress, false);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        // Both views receive the same unboxed loading value.
        com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.scoreText, viewModelLoadingSafeUnboxViewModelLoading, false);
        com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.mboundView4, viewModelLoadingSafeUnboxViewModelLoading, false);
    }
    // The toolbar binding runs last, after this binding's own views are updated.
    executeBindingsOn(includedHeader);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.gartemex.app.presentation.main.topics.result.TopicResultViewModel viewModel = this.viewModel;


    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // viewModel != null
    if (viewModelJavaLangObjectNull) {


        // viewModel.shareQuestion()
        viewModel.shareQuestion();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): toolbarHeader
      flag 2 (0x4L): viewModel.loading
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): topic
      flag 5 (0x20L): null
    flag mapping end*/
}
