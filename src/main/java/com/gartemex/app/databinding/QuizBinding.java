/*
 * Declares the view references and two bindable variables of the quiz start layout for a subclass
 * to fill in. The constructor stores each view it is handed, including the included toolbar chip
 * as a ToolbarBinding3, the same type the exam start layout includes. A subclass implements the
 * setters for the CompositeDisposable and StartQuizViewModel variables.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.quiz.StartQuizViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuizBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The included chip toolbar is kept as its own binding, so a subclass can invalidate and flush
   * it with this one.
   */
  @NonNull
  public final ToolbarBinding3 toolbarChip;

  @NonNull
  public final MaterialTextView durationTextView;

  @NonNull
  public final MaterialTextView questionCountView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * The CompositeDisposable variable is named viewModel, and the StartQuizViewModel one is
   * quizViewModel.
   */
  @Bindable
  protected io.reactivex.disposables.CompositeDisposable viewModel;

  @Bindable
  protected StartQuizViewModel quizViewModel;

  protected QuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton startButton, CardView cardView, MaterialTextView titleView,
      ProgressBar progressBar, ConstraintLayout rootLayout, ToolbarBinding3 toolbarChip,
      MaterialTextView durationTextView, MaterialTextView questionCountView,
      MaterialTextView titleTextView) {
    // _localFieldCount goes to ViewDataBinding and fixes how many observable slots a subclass may
    // use.
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.cardView = cardView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.toolbarChip = toolbarChip;
    this.durationTextView = durationTextView;
    this.questionCountView = questionCountView;
    this.titleTextView = titleTextView;
  }

  /**
   * Both setters are abstract; only a subclass decides whether setting them schedules a rebind.
   */
  public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable viewModel);

  public abstract void setQuizViewModel(@Nullable StartQuizViewModel quizViewModel);
}
