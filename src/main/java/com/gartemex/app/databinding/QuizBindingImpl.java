/*
 * Binds the quiz start screen. setQuizViewModel and setViewModel store their value, mark a dirty
 * bit, notify the property and request a rebind; executeBindings then picks which views to refresh
 * from the bits. The progress LiveData is observed in local field 0, and when it emits,
 * onFieldChange sets bit 0x1. The start button gets one ClickHandler that calls back into onClick,
 * which reads the quiz view model at click time, while the included toolbar_chip binding follows
 * this one through each lifecycle call.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.main.quiz.StartQuizViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds the quiz start screen (fragment_start_quiz): the start button starts the quiz through
 * the quiz view model, throttled on the screen's disposables, and the progress bar follows the
 * view model's progress. Dirty bits: 0x1 progress, 0x2 quiz view model, 0x4 disposables,
 * 0x8 full rebind.
 */
public class QuizBindingImpl extends QuizBinding implements ClickHandler.ClickCallback {
  /**
   * Nine slots. The include on the root (slot 0) places the toolbar_chip binding in slot 3, and
   * slots 4 to 8 are found by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"toolbar_chip"}, new int[] {3}, new int[] {R.layout.toolbar_chip});
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.titleView, 5);
    sViewsWithIds.put(R.id.durationTextView, 6);
    sViewsWithIds.put(R.id.questionCountView, 7);
    sViewsWithIds.put(R.id.titleTextView, 8);
  }

  /**
   * Callback id 1 is the only source id this binding creates, so onClick never has to tell sources
   * apart.
   */
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public QuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private QuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: the button is slot
    // 1 and the progress bar slot 2.
    super(bindingComponent, root, 1,
        (com.google.android.material.button.MaterialButton) bindings[1],
        (androidx.cardview.widget.CardView) bindings[4],
        (com.google.android.material.textview.MaterialTextView) bindings[5],
        (android.widget.ProgressBar) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (ToolbarBinding3) bindings[3],
        (com.google.android.material.textview.MaterialTextView) bindings[6],
        (com.google.android.material.textview.MaterialTextView) bindings[7],
        (com.google.android.material.textview.MaterialTextView) bindings[8]);
    this.startButton.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbarChip);
    setRootTag(root);
    // Created before invalidateAll, so the listener exists before any binding pass can hand it to
    // the start button.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    toolbarChip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return toolbarChip.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 18 and 2 go to the typed setters and return true; any other id returns false and changes
    // nothing.
    if (18 == variableId) {
      setQuizViewModel((StartQuizViewModel) variable);
    } else if (2 == variableId) {
      setViewModel((CompositeDisposable) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable CompositeDisposable viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the property changed, separately from the rebind
    // request.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setQuizViewModel(@Nullable StartQuizViewModel quizViewModel) {
    this.quizViewModel = quizViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarChip.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    StartQuizViewModel quizViewModel = this.quizViewModel;
    CompositeDisposable viewModel = this.viewModel;
    // Mask 0xb is 0x8 | 0x2 | 0x1. A full rebind, a new quiz view model or a progress emission
    // refreshes the progress bar; a new disposables object alone does not.
    if ((dirtyFlags & 0xbL) != 0) {
      LiveData<Boolean> progress = quizViewModel != null ? quizViewModel.getProgress() : null;
      // Re-registers on the current progress LiveData. With a null view model it passes null, and
      // the old observer is dropped.
      updateLiveDataRegistration(0, progress);
      // A null view model or a null value unboxes to false.
      ViewBindingsKt.bindVisible(this.progressBar, safeUnbox(progress != null ? progress.getValue() : null), false);
    }
    // Mask 0xc is 0x8 | 0x4, so the button is rebound only on a full rebind or a new disposables
    // object. A new quiz view model needs no rebinding because onClick reads the field when the
    // click happens.
    if ((dirtyFlags & 0xcL) != 0) {
      // Passes the button, the current disposables, the click listener and null.
      co.windly.limbo.mvvm.b.a.a(this.startButton, viewModel, mCallback1, null);
    }
    executeBindingsOn(toolbarChip);
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Copied into a local so a concurrent setter cannot swap it between the null check and the
    // call. A click with no view model does nothing.
    StartQuizViewModel quizViewModel = this.quizViewModel;
    if (quizViewModel != null) {
      quizViewModel.startQuiz();
    }
  }
}
