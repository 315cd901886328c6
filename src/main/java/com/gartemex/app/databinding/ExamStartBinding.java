/*
 * Abstract data binding for the exam start screen. It keeps final references to ten views and one
 * included toolbar binding, and declares two bindable variables whose setters a concrete subclass
 * implements. The subclass finds the views in the inflated tree and passes them to the protected
 * constructor, which stores each one once. Callers then read the public fields and push data in
 * through setViewModel and setExamModel.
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

import com.gartemex.app.presentation.main.exam.start.StartExamViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Abstract base for the exam start screen. The field mViewModel holds a CompositeDisposable, and the
 * StartExamViewModel goes in mExamModel.
 */
public abstract class ExamStartBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CompositeDisposable mViewModel;
  @Bindable
  protected StartExamViewModel mExamModel;

  // views
  @NonNull
  public final MaterialButton startButton;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final MaterialButton downloadButton;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialButton deleteButton;
  /**
   * This is the binding of an included toolbar layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding3 toolbarInclude;
  @NonNull
  public final MaterialTextView subtitleText;
  @NonNull
  public final MaterialTextView durationText;
  @NonNull
  public final MaterialTextView infoText;

  /**
   * The super call must come first because ViewDataBinding needs the binding component, root view
   * and count of observed local fields. Each view argument is then stored exactly as given, with
   * no check of its own.
   */
  protected ExamStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialButton startButton, CardView cardView, MaterialTextView titleText,
                             ProgressBar progressBar, MaterialButton downloadButton,
                             ConstraintLayout rootLayout, MaterialButton deleteButton,
                             ToolbarBinding3 toolbarInclude, MaterialTextView subtitleText,
                             MaterialTextView durationText, MaterialTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.downloadButton = downloadButton;
    this.rootLayout = rootLayout;
    this.deleteButton = deleteButton;
    this.toolbarInclude = toolbarInclude;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.infoText = infoText;
  }

  /**
   * Both setters are abstract, so what a new value triggers depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable CompositeDisposable ViewModel);

  public abstract void setExamModel(@Nullable StartExamViewModel ExamModel);

}
