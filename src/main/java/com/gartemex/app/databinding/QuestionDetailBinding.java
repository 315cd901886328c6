/*
 * Base binding for the tutor question detail screen. It exposes a button, title and subtitle
 * texts, a content layout, a chip and an included toolbar binding. It also declares a
 * TutorQuestionDetailViewModel and a CompositeDisposable as bindable variables, whose abstract
 * setters a subclass implements.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.tutor.question.detail.TutorQuestionDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Chip chip;

  /**
   * A nested ToolbarTextBinding rather than a single view, so the header's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarTextBinding includedHeader;

  /**
   * Protected so a subclass setter can store the view model here. The setter's annotation allows
   * null.
   */
  @Bindable
  protected TutorQuestionDetailViewModel mViewModel;

  @Bindable
  protected io.reactivex.disposables.CompositeDisposable mState;

  protected QuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialTextView titleText, MaterialTextView subtitleText,
      ConstraintLayout contentLayout, Chip chip, ToolbarTextBinding includedHeader) {
    // Each view is passed in by the concrete subclass from the mapped layout and then stays fixed
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.chip = chip;
    this.includedHeader = includedHeader;
  }

  public abstract void setViewModel(@Nullable TutorQuestionDetailViewModel viewModel);

  public abstract void setState(@Nullable io.reactivex.disposables.CompositeDisposable state);
}
