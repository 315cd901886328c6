/*
 * Base binding for the explore screen layout. It holds the submit button, the root layout, two
 * text-input layouts and their dropdowns as final fields. It also declares two bindable variables,
 * an ExploreViewModel and a CompositeDisposable. ExploreBindingImpl supplies the views from the
 * mapped layout and implements the setters that store these variables and schedule a rebind.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.auth.explore.ExploreViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExploreBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout educationLayout;

  @NonNull
  public final TextInputLayout nextMajorExamLayout;

  @NonNull
  public final AutoCompleteTextView educationDropdown;

  @NonNull
  public final AutoCompleteTextView nextMajorExamDropdown;

  /**
   * ExploreBindingImpl reads this both when computing loading visibility and when a click calls
   * saveEducation. It may be null, and both paths check for that.
   */
  @Bindable
  protected ExploreViewModel viewModel;

  /**
   * Handed to the submit button binding together with the click listener whenever it changes.
   */
  @Bindable
  protected io.reactivex.disposables.CompositeDisposable state;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
   */
  protected ExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputLayout educationLayout,
      TextInputLayout nextMajorExamLayout, AutoCompleteTextView educationDropdown,
      AutoCompleteTextView nextMajorExamDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.educationLayout = educationLayout;
    this.nextMajorExamLayout = nextMajorExamLayout;
    this.educationDropdown = educationDropdown;
    this.nextMajorExamDropdown = nextMajorExamDropdown;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

  public abstract void setState(@Nullable io.reactivex.disposables.CompositeDisposable state);
}
