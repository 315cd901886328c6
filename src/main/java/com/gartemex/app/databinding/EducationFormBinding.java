/*
 * Declares the views and two bindable variables of an education edit form. The views are two input
 * layouts with auto-complete fields for education level and next exam type, update and cancel
 * buttons, a root constraint layout and an included toolbar binding. The constructor only stores
 * the views it is handed. Finding them in the layout, and the two abstract setters, are left to a
 * subclass. Callers hand over the education view model and the second variable through those
 * setters, and the subclass decides how each change reaches the views.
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

import com.gartemex.app.presentation.main.profile.education.EducationViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EducationFormBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextInputLayout educationLayout;

    @NonNull
    public final AutoCompleteTextView educationLevelInput;

    @NonNull
    public final TextInputLayout nextExamLayout;

    @NonNull
    public final AutoCompleteTextView nextExamTypeInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarBinding6 toolbarInclude;

    @NonNull
    public final Button updateButton;

    /**
     * Bindable variable for the screen's model; a subclass reads it when binding and sends a
     * property change notice when its setter runs.
     */
    @Bindable
    protected EducationViewModel mEducationViewModel;

    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mViewModel;

    protected EducationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton,
        TextInputLayout educationLayout,
        AutoCompleteTextView educationLevelInput,
        TextInputLayout nextExamLayout,
        AutoCompleteTextView nextExamTypeInput,
        ConstraintLayout rootLayout,
        ToolbarBinding6 toolbarInclude,
        Button updateButton) {
        // The superclass gets the local field count first so it can size its table of observed
        // sources before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.educationLayout = educationLayout;
        this.educationLevelInput = educationLevelInput;
        this.nextExamLayout = nextExamLayout;
        this.nextExamTypeInput = nextExamTypeInput;
        this.rootLayout = rootLayout;
        this.toolbarInclude = toolbarInclude;
        this.updateButton = updateButton;
    }
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);

    public abstract void setEducationViewModel(@Nullable EducationViewModel EducationViewModel);
}
