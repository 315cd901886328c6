/*
 * Declares the abstract binding for the exam question screen. The subclass passes thirteen views
 * to the protected constructor, which keeps each in a final public field for screen code to use
 * directly. The subclass also implements the setters for the two bindable variables, so views and
 * variables are both reached through this one object.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.exam.question.QuestionViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the exam question screen's binding (fragment_question), holding the views that
 * QuestionBinding2 passes in and its two variables: the screen's disposables and its view model.
 */
public abstract class ExamQuestionBinding extends ViewDataBinding {
  /**
   * These views are final public fields, so callers reach them without findViewById, and none can
   * be replaced after construction.
   */
  @NonNull public final MaterialButton backButton;
  @NonNull public final MaterialTextView examDetailsView;
  @NonNull public final MaterialButton nextButton;
  @NonNull public final RecyclerView optionList;
  @NonNull public final MaterialTextView questionTextView;
  @NonNull public final MaterialButton reportButton;
  @NonNull public final ProgressBar reportProgress;
  @NonNull public final MaterialButton resetButton;
  @NonNull public final MaterialTextView resultDescr;
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final MaterialButton retryButton;
  /**
   * This ConstraintLayout field is separate from ViewDataBinding's getRoot(), which returns the
   * _root passed to the constructor.
   */
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final MaterialTextView timerView;

  /**
   * This stays null until the subclass's setViewModel stores a value.
   */
  @Bindable protected CompositeDisposable mViewModel;
  /**
   * This stays null until setExamViewModel is called.
   */
  @Bindable protected QuestionViewModel mExamViewModel;

  /**
   * After _localFieldCount, the arguments must arrive in this exact order, because each is
   * assigned to the field of the same name.
   */
  protected ExamQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialTextView examDetailsView, MaterialButton nextButton,
      RecyclerView optionList, MaterialTextView questionTextView, MaterialButton reportButton,
      ProgressBar reportProgress, MaterialButton resetButton, MaterialTextView resultDescr,
      FrameLayout rootLayout, MaterialButton retryButton, ConstraintLayout rootView,
      MaterialTextView timerView) {
    // ViewDataBinding keeps _root as the binding's root and sizes its observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.examDetailsView = examDetailsView;
    this.nextButton = nextButton;
    this.optionList = optionList;
    this.questionTextView = questionTextView;
    this.reportButton = reportButton;
    this.reportProgress = reportProgress;
    this.resetButton = resetButton;
    this.resultDescr = resultDescr;
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.rootView = rootView;
    this.timerView = timerView;
  }

  /**
   * The subclass implements this to store the disposable container; null is accepted.
   */
  public abstract void setViewModel(@Nullable CompositeDisposable viewModel);

  /**
   * The subclass implements this to store the exam view model that the layout's expressions read.
   */
  public abstract void setExamViewModel(@Nullable QuestionViewModel examViewModel);
}
