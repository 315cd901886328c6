/*
 * Abstract binding for a topic result screen that holds final references to its score, title,
 * answer, explanation, status, count and footer texts, two cards, a progress bar, an action
 * button, the header and content layouts and an included toolbar binding. It declares two bindable
 * variables, a TopicResultViewModel and a CompositeDisposable named topic. Both are pushed in
 * through abstract setters, so a concrete subclass decides how they reach the views.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.topics.result.TopicResultViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TopicResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView scoreText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView answerText;

  @NonNull
  public final MaterialTextView explanationText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  /**
   * Binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final ToolbarTextBinding includedHeader;

  /**
   * Nullable, since the setter accepts null as well as a view model.
   */
  @Bindable
  protected TopicResultViewModel viewModel;

  @Bindable
  protected io.reactivex.disposables.CompositeDisposable topic;

  /**
   * Copies each view argument into its final field; since all but one parameter share types, the
   * caller must pass them in exactly this order.
   */
  protected TopicResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView scoreText, MaterialTextView titleText, MaterialCardView firstCard,
      MaterialCardView secondCard, MaterialTextView subtitleText, View divider,
      MaterialTextView answerText, MaterialTextView explanationText, MaterialTextView statusText,
      MaterialTextView countText, ProgressBar progressBar, MaterialTextView footerText,
      FrameLayout contentLayout, Button actionButton, LinearLayoutCompat headerLayout,
      ToolbarTextBinding includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.answerText = answerText;
    this.explanationText = explanationText;
    this.statusText = statusText;
    this.countText = countText;
    this.progressBar = progressBar;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.includedHeader = includedHeader;
  }

  /**
   * Abstract; the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable TopicResultViewModel viewModel);

  /**
   * topic is typed io.reactivex.disposables.CompositeDisposable and is nullable, so callers may clear it as well as set it.
   */
  public abstract void setTopic(@Nullable io.reactivex.disposables.CompositeDisposable topic);
}
