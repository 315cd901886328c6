/*
 * Binds the exam result layout to an ExamResultViewModel and a CompositeDisposable, and sends
 * clicks back to the view model. Two static tables tell mapBindings where each view and each of
 * the two included layouts sits in a 26-slot array. The constructor then casts that array into
 * typed superclass fields. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, rereads only the values
 * whose bits are set, and pushes them to views. The two included bindings are invalidated, given
 * the lifecycle owner and executed together with this one.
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

import com.gartemex.app.BR;
import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ChatActionListener;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.main.exam.result.ExamResultViewModel;

public class ExamResultBinding2 extends ExamResultBinding implements ChatActionListener.ChatActionCallback, ClickHandler.ClickCallback {

  /**
   * Shared by every instance. Both tables are built once in the static block and read only by the
   * mapBindings call in the public constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 26 matches the slot count passed to mapBindings. Slots 13 and 14 go to included layouts,
    // and slots 12 and 15–25 go to views found by id, which leaves slots 0–11.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // The container view at slot 1 receives the toolbar_result layout, and that layout's binding
    // object is stored at slot 13.
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_result"},
        new int[] {13},
        new int[] {R.layout.toolbar_result});
    // Likewise, the container at slot 2 (kept below as mboundView2) hosts layout_signup_box, with
    // its binding object stored at slot 14.
    sIncludes.setIncludes(2, 
        new String[] {"layout_signup_box"},
        new int[] {14},
        new int[] {R.layout.layout_signup_box});
    // Views reachable only by resource id get fixed slots here. None of them clashes with slots 13
    // and 14 used by the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.intro, 12);
    sViewsWithIds.put(R.id.scrollView, 15);
    sViewsWithIds.put(R.id.subjectContainer, 16);
    sViewsWithIds.put(R.id.yourScoreLabel, 17);
    sViewsWithIds.put(R.id.averageScoreLabel, 18);
    sViewsWithIds.put(R.id.averageMarksTextView, 19);
    sViewsWithIds.put(R.id.averageMarksUnavailableTextView, 20);
    sViewsWithIds.put(R.id.incorrectScoreLabel, 21);
    sViewsWithIds.put(R.id.notAnsweredScoreLabel, 22);
    sViewsWithIds.put(R.id.viewSolutionsCardView, 23);
    sViewsWithIds.put(R.id.bookmarkTextView, 24);
    sViewsWithIds.put(R.id.inviteTextView, 25);
  }
  // views
  @NonNull
  private final FrameLayout mboundView2;
  // listeners
  @Nullable
  private final kotlin.jvm.functions.Function0 mResultCallback;
  /**
   * The click listeners are final and created once in the constructor. The digit in each name
   * matches the id given to its ClickHandler, which is the sourceId that onClick switches on.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback5;

  /**
   * mapBindings walks the inflated view tree once and fills the 26-slot array that the private
   * constructor casts into fields.
   */
  public ExamResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ExamResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 12 passed first equals the number of local observable slots: cases 0–11 in onFieldChange
    // and the first argument of each updateLiveDataRegistration call. Every later argument is cast
    // from a fixed slot, so the order must stay in step with the superclass constructor and the
    // static tables.
    super(bindingComponent, root, 12
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[24]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (android.widget.Button) bindings[11]
      , (android.widget.Button) bindings[10]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[12]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[25]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[7]
      , (android.widget.FrameLayout) bindings[0]
      , (androidx.core.widget.NestedScrollView) bindings[15]
      , (com.gartemex.app.databinding.ButtonActionBinding) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
      , (com.gartemex.app.databinding.ToolbarBinding4) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[23]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[3]
      );
    // Views taken from slots 0–11 have their tags cleared once they are stored. Views placed by id
    // through sViewsWithIds are left as they are.
    this.statusText.setTag(null);
    this.summaryCard.setTag(null);
    this.chartLayout.setTag(null);
    this.reviewButton.setTag(null);
    this.wrongText.setTag(null);
    this.retryButton.setTag(null);
    this.chartCard.setTag(null);
    // The FrameLayout at slot 2 has no superclass field, so this class keeps its own reference.
    // Nothing else in this class reads it after its tag is cleared.
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.skippedText.setTag(null);
    this.contentFrame.setTag(null);
    // The two included bindings registered here are the same ones that invalidateAll,
    // hasPendingBindings and setLifecycleOwner forward to. They are also run at the end of
    // executeBindings.
    setContainedBinding(this.cardButton);
    setContainedBinding(this.resultHeader);
    this.percentText.setTag(null);
    this.totalText.setTag(null);
    setRootTag(root);
    // listeners
    mResultCallback = new ChatActionListener(this, 3);
    // The ids passed here come back as sourceId. Ids 1, 2, 4 and 5 arrive in onClick, and id 3
    // belongs to ChatActionListener and arrives in _internalCallbackHandleCallback. These listeners are final, so they
    // are bound once and never swapped.
    mCallback1 = new ClickHandler(this, 1);
    mCallback4 = new ClickHandler(this, 4);
    mCallback2 = new ClickHandler(this, 2);
    mCallback5 = new ClickHandler(this, 5);
    // Called last, so the first bind pass, which reads mResultCallback and the four click
    // listeners, finds all of them assigned.
    invalidateAll();
  }

  /**
   * Forces a full rebind. Bit 0x4000 alone is enough, because every mask tested in executeBindings
   * contains it, e.g. 0x6002 for the header title and 0x4000 by itself for the signup box click
   * action. The included bindings are invalidated too, so they refresh on the same request.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending bits. That loses nothing, because 0x4000 already
        // selects every block in executeBindings.
        mDirtyFlags = 0x4000L;
    }
    resultHeader.invalidateAll();
    cardButton.invalidateAll();
    requestRebind();
  }

  /**
   * Stays true while this binding or either included binding still has bits waiting for a bind
   * pass. Only this binding's own check needs the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (resultHeader.hasPendingBindings()) {
        return true;
    }
    if (cardButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Dispatches by variable id: 2 goes to setViewModel and 18 goes to setResultViewModel. Any other
   * id returns false, so the caller can tell this layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((io.reactivex.disposables.CompositeDisposable) variable);
    }
    else if (18 == variableId) {
      setResultViewModel((com.gartemex.app.presentation.main.exam.result.ExamResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the disposable and marks bit 0x1000, which only the 0x5000 block tests. The four calls
   * that take mCallback1, 2, 4 and 5 and cardButton.setUiState are redone, but no LiveData is
   * reread, since 0x6fbe does not contain 0x1000.
   */
  @Override
  public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Marks bit 0x2000, which every LiveData read mask from 0x6002 to 0x6800 contains. A new view
   * model therefore makes the next pass fetch all ten LiveData from it, register them again and
   * push their values to the views.
   */
  @Override
  public void setResultViewModel(@Nullable com.gartemex.app.presentation.main.exam.result.ExamResultViewModel ResultViewModel) {
    this.mResultViewModel = ResultViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  /**
   * The owner is also handed to the included bindings, so LiveData they observe follows the same
   * lifecycle as this binding's own observations.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    resultHeader.setLifecycleOwner(lifecycleOwner);
    cardButton.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Called when an object registered under localFieldId changes. Each case sets the single bit 1
   * << localFieldId, e.g. case 7 sets 0x80. A change counts only when fieldId is BR._all; any
   * other fieldId, or an unknown localFieldId, returns false and sets nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSignupBox((com.gartemex.app.databinding.ButtonActionBinding) object, fieldId);
      case 1 :
        return onChangeResultViewModelScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeResultViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeResultViewModelSubjectLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeResultViewModelScoreLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeResultViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeToolbar((com.gartemex.app.databinding.ToolbarBinding4) object, fieldId);
      case 7 :
        return onChangeResultViewModelAverageLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeResultViewModelIncorrectLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeResultViewModelBookmarkLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeResultViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 11 :
        return onChangeResultViewModelNotAnsweredLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * No block in executeBindings tests bit 0x1. The pass this requests changes none of this
   * binding's views and only reaches executeBindingsOn for the included bindings at the end.
   */
  private boolean onChangeSignupBox(com.gartemex.app.databinding.ButtonActionBinding SignupBox, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: when the LiveData from getPercentageIcon emits, bit 0x2 is set. In the next pass only
   * the tests against 0x6002 succeed, so only that value is reread and only setTitleResId is
   * called.
   */
  private boolean onChangeResultViewModelScore(LiveData<Integer> ResultViewModelScore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelLoading(LiveData<Boolean> ResultViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelSubjectLabel(LiveData<String> ResultViewModelSubjectLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelScoreLabel(LiveData<String> ResultViewModelScoreLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelErrorVisible(LiveData<Boolean> ResultViewModelErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Like bit 0x1, bit 0x40 matches no mask in executeBindings.
   */
  private boolean onChangeToolbar(com.gartemex.app.databinding.ToolbarBinding4 Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelAverageLabel(LiveData<String> ResultViewModelAverageLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelIncorrectLabel(LiveData<String> ResultViewModelIncorrectLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelBookmarkLabel(LiveData<String> ResultViewModelBookmarkLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelCount(LiveData<Integer> ResultViewModelCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultViewModelNotAnsweredLabel(LiveData<String> ResultViewModelNotAnsweredLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and zeroes mDirtyFlags in one locked step. A change that lands while the pass runs
   * therefore sets fresh bits for the following pass and is not lost. Values are read first, then
   * pushed to views, and the included bindings run last.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null, false or 0. When a read block is skipped, its local keeps that start
    // value, but the view update that would use it is guarded by the same mask and is skipped too.
    java.lang.String resultViewModelBookmarkLabelGet = null;
    java.lang.String resultViewModelIncorrectLabelGet = null;
    java.lang.Integer resultViewModelScoreGet = null;
    int resultViewModelScoreSafeUnboxResultViewModelScore = 0;
    java.lang.Boolean resultViewModelLoadingGet = null;
    // Both variables are read once into locals, so the whole pass uses one pair even if a setter
    // runs while it is in progress.
    io.reactivex.disposables.CompositeDisposable viewModel = mViewModel;
    java.lang.String resultViewModelScoreLabelGet = null;
    com.gartemex.app.presentation.main.exam.result.ExamResultViewModel resultViewModel = mResultViewModel;
    java.lang.String resultViewModelSubjectLabelGet = null;
    androidx.lifecycle.LiveData<java.lang.Integer> resultViewModelScore = null;
    java.lang.String resultViewModelAverageLabelGet = null;
    androidx.lifecycle.LiveData<java.lang.String> resultViewModelIncorrectLabel = null;
    boolean resultViewModelLoadingSafeUnboxResultViewModelLoading = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> resultViewModelLoading = null;
    androidx.lifecycle.LiveData<java.lang.String> resultViewModelBookmarkLabel = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> resultViewModelErrorVisible = null;
    boolean resultViewModelErrorVisibleSafeUnboxResultViewModelErrorVisible = false;
    androidx.lifecycle.LiveData<java.lang.String> resultViewModelScoreLabel = null;
    java.lang.Boolean resultViewModelErrorVisibleGet = null;
    int resultViewModelCountSafeUnboxResultViewModelCount = 0;
    androidx.lifecycle.LiveData<java.lang.String> resultViewModelAverageLabel = null;
    androidx.lifecycle.LiveData<java.lang.String> resultViewModelSubjectLabel = null;
    androidx.lifecycle.LiveData<java.lang.Integer> resultViewModelCount = null;
    java.lang.Integer resultViewModelCountGet = null;
    androidx.lifecycle.LiveData<java.lang.String> resultViewModelNotAnsweredLabel = null;
    java.lang.String resultViewModelNotAnsweredLabelGet = null;

    // 0x6fbe is the union of the ten read masks below. Every LiveData read is skipped when only
    // 0x1000, 0x1 or 0x40 is pending.
    if ((dirtyFlags & 0x6fbeL) != 0) {


        // Each read mask combines three bits: 0x4000 (full invalidate), 0x2000 (new view model)
        // and that LiveData's own bit. Here that gives 0x4000 | 0x2000 | 0x2 = 0x6002.
        if ((dirtyFlags & 0x6002L) != 0) {
                // With no view model, the LiveData reference stays null, getValue is skipped, and
                // safeUnbox turns the null value into 0.
                if (resultViewModel != null) {
                    // read resultViewModel.score
                    resultViewModelScore = resultViewModel.getPercentageIcon();
                }
                // Registering again on every pass keeps slot 1 observing whichever LiveData the
                // current view model returns. The slot number must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, resultViewModelScore);


                if (resultViewModelScore != null) {
                    // read resultViewModel.score.getValue()
                    resultViewModelScoreGet = resultViewModelScore.getValue();
                }


                // read safeUnbox(resultViewModel.score.getValue())
                resultViewModelScoreSafeUnboxResultViewModelScore = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelScoreGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.loading
                    resultViewModelLoading = resultViewModel.getHasEducation();
                }
                // Slot 2 pairs with case 2. A missing value unboxes to false before it reaches
                // cardButton.setLoading.
                updateLiveDataRegistration(2, resultViewModelLoading);


                if (resultViewModelLoading != null) {
                    // read resultViewModel.loading.getValue()
                    resultViewModelLoadingGet = resultViewModelLoading.getValue();
                }


                // read safeUnbox(resultViewModel.loading.getValue())
                resultViewModelLoadingSafeUnboxResultViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.subjectLabel
                    resultViewModelSubjectLabel = resultViewModel.getCorrectText();
                }
                // Slot 3 pairs with case 3. This String is passed to totalText unchanged, and it
                // may be null.
                updateLiveDataRegistration(3, resultViewModelSubjectLabel);


                if (resultViewModelSubjectLabel != null) {
                    // read resultViewModel.subjectLabel.getValue()
                    resultViewModelSubjectLabelGet = resultViewModelSubjectLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.scoreLabel
                    resultViewModelScoreLabel = resultViewModel.getTotalQuestionsText();
                }
                updateLiveDataRegistration(4, resultViewModelScoreLabel);


                if (resultViewModelScoreLabel != null) {
                    // read resultViewModel.scoreLabel.getValue()
                    resultViewModelScoreLabelGet = resultViewModelScoreLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.errorVisible
                    resultViewModelErrorVisible = resultViewModel.getLoading();
                }
                // Slot 5 pairs with case 5. A null value becomes false for the bindVisible call on
                // divider.
                updateLiveDataRegistration(5, resultViewModelErrorVisible);


                if (resultViewModelErrorVisible != null) {
                    // read resultViewModel.errorVisible.getValue()
                    resultViewModelErrorVisibleGet = resultViewModelErrorVisible.getValue();
                }


                // read safeUnbox(resultViewModel.errorVisible.getValue())
                resultViewModelErrorVisibleSafeUnboxResultViewModelErrorVisible = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.averageLabel
                    resultViewModelAverageLabel = resultViewModel.getCorrectCountText();
                }
                updateLiveDataRegistration(7, resultViewModelAverageLabel);


                if (resultViewModelAverageLabel != null) {
                    // read resultViewModel.averageLabel.getValue()
                    resultViewModelAverageLabelGet = resultViewModelAverageLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.incorrectLabel
                    resultViewModelIncorrectLabel = resultViewModel.getMessageText();
                }
                updateLiveDataRegistration(8, resultViewModelIncorrectLabel);


                if (resultViewModelIncorrectLabel != null) {
                    // read resultViewModel.incorrectLabel.getValue()
                    resultViewModelIncorrectLabelGet = resultViewModelIncorrectLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.bookmarkLabel
                    resultViewModelBookmarkLabel = resultViewModel.getAttemptedText();
                }
                updateLiveDataRegistration(9, resultViewModelBookmarkLabel);


                if (resultViewModelBookmarkLabel != null) {
                    // read resultViewModel.bookmarkLabel.getValue()
                    resultViewModelBookmarkLabelGet = resultViewModelBookmarkLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.count
                    resultViewModelCount = resultViewModel.getPercentageColor();
                }
                // Slot 10 pairs with case 10. A null value becomes 0 before it reaches
                // setIconResId.
                updateLiveDataRegistration(10, resultViewModelCount);


                if (resultViewModelCount != null) {
                    // read resultViewModel.count.getValue()
                    resultViewModelCountGet = resultViewModelCount.getValue();
                }


                // read safeUnbox(resultViewModel.count.getValue())
                resultViewModelCountSafeUnboxResultViewModelCount = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelCountGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.notAnsweredLabel
                    resultViewModelNotAnsweredLabel = resultViewModel.getAverageText();
                }
                updateLiveDataRegistration(11, resultViewModelNotAnsweredLabel);


                if (resultViewModelNotAnsweredLabel != null) {
                    // read resultViewModel.notAnsweredLabel.getValue()
                    resultViewModelNotAnsweredLabelGet = resultViewModelNotAnsweredLabel.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6200L) != 0) {

        // Each view update below uses the same mask as the block that produced its value. A view
        // is touched only when its source, the view model or a full invalidate is marked.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, resultViewModelBookmarkLabelGet);
    }
    if ((dirtyFlags & 0x5000L) != 0) {

        // The four calls run only for bit 0x1000 or 0x4000. Each pairs the current
        // CompositeDisposable with a listener whose id selects a case in onClick, and each passes
        // null as the last argument.
        co.windly.limbo.mvvm.b.a.a(this.chartLayout, viewModel, mCallback5, null);
        co.windly.limbo.mvvm.b.a.a(this.summaryCard, viewModel, mCallback1, null);
        co.windly.limbo.mvvm.b.a.a(this.reviewButton, viewModel, mCallback4, null);
        co.windly.limbo.mvvm.b.a.a(this.retryButton, viewModel, mCallback2, null);
        this.cardButton.setUiState(viewModel);
    }
    if ((dirtyFlags & 0x6080L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongText, resultViewModelAverageLabelGet);
    }
    if ((dirtyFlags & 0x6020L) != 0) {

        com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.divider, resultViewModelErrorVisibleSafeUnboxResultViewModelErrorVisible, false);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skippedText, resultViewModelScoreLabelGet);
    }
    // Only invalidateAll sets 0x4000, so the signup box receives the final mResultCallback after
    // construction and after each full invalidate, never on ordinary updates.
    if ((dirtyFlags & 0x4000L) != 0) {

        this.cardButton.setOnClickAction(mResultCallback);
    }
    if ((dirtyFlags & 0x6004L) != 0) {

        this.cardButton.setLoading(resultViewModelLoadingSafeUnboxResultViewModelLoading);
    }
    if ((dirtyFlags & 0x6002L) != 0) {

        // Receives the unboxed Integer from getPercentageIcon, or 0 when no value has been
        // emitted.
        this.resultHeader.setTitleResId(resultViewModelScoreSafeUnboxResultViewModelScore);
    }
    if ((dirtyFlags & 0x6100L) != 0) {

        this.resultHeader.setSubtitle(resultViewModelIncorrectLabelGet);
    }
    if ((dirtyFlags & 0x6400L) != 0) {

        this.resultHeader.setIconResId(resultViewModelCountSafeUnboxResultViewModelCount);
    }
    if ((dirtyFlags & 0x6800L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, resultViewModelNotAnsweredLabelGet);
    }
    if ((dirtyFlags & 0x6008L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, resultViewModelSubjectLabelGet);
    }
    // The included bindings run after the parent has pushed its values into them, so their own
    // pass uses the new title, subtitle, icon, state, action and loading flag at once.
    executeBindingsOn(resultHeader);
    executeBindingsOn(cardButton);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // There is no case for 3, because that listener reports through _internalCallbackHandleCallback. An unmatched id
    // does nothing.
    switch(sourceId) {
      // The view model is copied into a local once, so the null check and the call use the same
      // reference. With no view model the click does nothing. Id 1 calls recordPastPaperAnswers.
      case 1: {
        // localize variables for thread safety
        // resultViewModel
        com.gartemex.app.presentation.main.exam.result.ExamResultViewModel resultViewModel = mResultViewModel;
        // resultViewModel != null
        boolean resultViewModelJavaLangObjectNull = false;
        // resultViewModel != null
        resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        // resultViewModel != null
        if (resultViewModelJavaLangObjectNull) {

            // resultViewModel.recordPastPaperAnswers()
            resultViewModel.recordPastPaperAnswers();
        }
        break;
      }
      // Id 2 calls navigateToRetry under the same local-copy null check.
      case 2: {
        // localize variables for thread safety
        // resultViewModel
        com.gartemex.app.presentation.main.exam.result.ExamResultViewModel resultViewModel = mResultViewModel;
        // resultViewModel != null
        boolean resultViewModelJavaLangObjectNull = false;
        // resultViewModel != null
        resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        // resultViewModel != null
        if (resultViewModelJavaLangObjectNull) {

            // resultViewModel.navigateToRetry()
            resultViewModel.navigateToRetry();
        }
        break;
      }
      // Id 4 calls navigateToNextStep, again only when a view model is set.
      case 4: {
        // localize variables for thread safety
        // resultViewModel
        com.gartemex.app.presentation.main.exam.result.ExamResultViewModel resultViewModel = mResultViewModel;
        // resultViewModel != null
        boolean resultViewModelJavaLangObjectNull = false;
        // resultViewModel != null
        resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        // resultViewModel != null
        if (resultViewModelJavaLangObjectNull) {

            // resultViewModel.navigateToNextStep()
            resultViewModel.navigateToNextStep();
        }
        break;
      }
      // Id 5 calls submitQuizAnswers, again only when a view model is set.
      case 5: {
        // localize variables for thread safety
        // resultViewModel
        com.gartemex.app.presentation.main.exam.result.ExamResultViewModel resultViewModel = mResultViewModel;
        // resultViewModel != null
        boolean resultViewModelJavaLangObjectNull = false;
        // resultViewModel != null
        resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        // resultViewModel != null
        if (resultViewModelJavaLangObjectNull) {

            // resultViewModel.submitQuizAnswers()
            resultViewModel.submitQuizAnswers();
        }
        break;
      }
    }
  }
  /**
   * Receives the action handed to cardButton through the ChatActionListener with id 3. sourceId is
   * not checked, because that is the only ChatActionListener created here. It calls finishQuiz
   * when a view model is set and always returns null as the kotlin.Unit result.
   */
  @Override
  public final kotlin.Unit _internalCallbackHandleCallback(int sourceId) {
    // localize variables for thread safety
    // resultViewModel != null
    boolean resultViewModelJavaLangObjectNull = false;
    // resultViewModel
    ExamResultViewModel resultViewModel = mResultViewModel;


    // resultViewModel != null
    resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
    // resultViewModel != null
    if (resultViewModelJavaLangObjectNull) {


        // resultViewModel.finishQuiz()
        resultViewModel.finishQuiz();
    }
    return null;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signupBox
      flag 1 (0x2L): resultViewModel.score
      flag 2 (0x4L): resultViewModel.loading
      flag 3 (0x8L): resultViewModel.subjectLabel
      flag 4 (0x10L): resultViewModel.scoreLabel
      flag 5 (0x20L): resultViewModel.errorVisible
      flag 6 (0x40L): toolbar
      flag 7 (0x80L): resultViewModel.averageLabel
      flag 8 (0x100L): resultViewModel.incorrectLabel
      flag 9 (0x200L): resultViewModel.bookmarkLabel
      flag 10 (0x400L): resultViewModel.count
      flag 11 (0x800L): resultViewModel.notAnsweredLabel
      flag 12 (0x1000L): viewModel
      flag 13 (0x2000L): resultViewModel
      flag 14 (0x4000L): null
    flag mapping end*/
}
