/*
 * Exposes the views of the personal profile form: name, email and phone fields with their input
 * layouts, a gender chip group with three chips, an error text, save and cancel buttons and an
 * included toolbar. It also declares setters for the CompositeDisposable state and the
 * PersonalProfileViewModel, which concrete subclasses implement; the constructor only stores the
 * views it is given.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.disposables.CompositeDisposable;

public abstract class PersonalProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button cancelButton;

  /**
   * Each chip is exposed on its own field as well as being reachable through genderGroup.
   */
  @NonNull
  public final Chip maleChip;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ChipGroup genderGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final Chip femaleChip;

  @NonNull
  public final Chip otherChip;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * toolbarInclude is the binding of an included layout, not a view, so that layout's own views
   * and variables are reached through it.
   */
  @NonNull
  public final ToolbarBinding6 toolbarInclude;

  @NonNull
  public final Button saveButton;

  /**
   * Both variables live in protected fields and are set through the nullable abstract setters
   * below.
   */
  @Bindable
  protected CompositeDisposable state;

  @Bindable
  protected PersonalProfileViewModel viewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each argument is stored
   * as-is in the matching final field; the base constructor receives only the component, root and
   * observable slot count.
   */
  protected PersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText, TextInputLayout emailLayout, Button cancelButton,
      Chip maleChip, TextInputEditText nameEditText, TextInputLayout nameLayout,
      ChipGroup genderGroup, TextView errorText, TextInputEditText phoneEditText,
      TextInputLayout phoneLayout, Chip femaleChip, Chip otherChip, ConstraintLayout rootLayout,
      ToolbarBinding6 toolbarInclude, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.cancelButton = cancelButton;
    this.maleChip = maleChip;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.genderGroup = genderGroup;
    this.errorText = errorText;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.femaleChip = femaleChip;
    this.otherChip = otherChip;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
    this.saveButton = saveButton;
  }

  public abstract void setState(@Nullable CompositeDisposable state);

  public abstract void setViewModel(@Nullable PersonalProfileViewModel viewModel);
}
