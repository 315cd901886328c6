/*
 * Exposes the views of a phone-verification screen, with bindable view-model and view-state
 * variables alongside them. The views include four single-digit code inputs, several action
 * buttons, status texts such as a timer and an error line, and a loading indicator. The
 * constructor takes every view already resolved, hands the root to ViewDataBinding and stores each
 * reference in a final field, so the set of views cannot change after construction. State reaches
 * the layout only through the two abstract setters, and the overriding subclass decides when
 * bindings are marked dirty and rebound.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.gartemex.app.presentation.auth.register.verify.VerifyPhoneViewModel;

public abstract class RegisterVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView timerText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final LinearLayoutCompat codeLayout;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The code is entered through four separate inputs, one digit each, so a full code is spread
   * across these four fields in order.
   */
  @NonNull
  public final TextInputEditText digitOneInput;

  @NonNull
  public final TextInputEditText digitTwoInput;

  @NonNull
  public final TextInputEditText digitThreeInput;

  @NonNull
  public final TextInputEditText digitFourInput;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * The field holds a CompositeDisposable, but nothing in this class reads or disposes it.
   */
  @Bindable
  protected io.reactivex.disposables.CompositeDisposable mViewState;

  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  /**
   * All nineteen views are stored by position. Swapping two arguments of the same type, such as
   * two digit inputs, would still compile but bind the wrong view to each field.
   */
  protected RegisterVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, MaterialTextView titleText, MaterialButton resendButton,
      LinearLayoutCompat formLayout, MaterialTextView hintText, MaterialTextView timerText,
      MaterialButton submitButton, ProgressBar loadingIndicator, MaterialButton cancelButton,
      MaterialTextView errorText, LinearLayoutCompat codeLayout, MaterialTextView descriptionText,
      MaterialTextView infoText, ConstraintLayout rootLayout, TextInputEditText digitOneInput,
      TextInputEditText digitTwoInput, TextInputEditText digitThreeInput,
      TextInputEditText digitFourInput, LinearLayout buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.resendButton = resendButton;
    this.formLayout = formLayout;
    this.hintText = hintText;
    this.timerText = timerText;
    this.submitButton = submitButton;
    this.loadingIndicator = loadingIndicator;
    this.cancelButton = cancelButton;
    this.errorText = errorText;
    this.codeLayout = codeLayout;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.rootLayout = rootLayout;
    this.digitOneInput = digitOneInput;
    this.digitTwoInput = digitTwoInput;
    this.digitThreeInput = digitThreeInput;
    this.digitFourInput = digitFourInput;
    this.buttonsLayout = buttonsLayout;
  }

  /**
   * Both setters accept null; whether a new value triggers a rebind is left to the overriding
   * subclass.
   */
  public abstract void setViewState(@Nullable io.reactivex.disposables.CompositeDisposable viewState);

  public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);
}
