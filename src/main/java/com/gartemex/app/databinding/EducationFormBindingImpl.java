/*
 * Binds the education form to an EducationViewModel by watching three LiveData values from the
 * model: a progress state, the exam type name and the selected education. Their values go into the
 * progress bar, the exam type field and the education level field. Setters and observed sources
 * record changes as bits in a dirty mask under the object lock. executeBindings takes and clears
 * that mask, then refreshes only the views whose bits are set. The update button's click goes
 * through a ClickHandler back to onClick, and text typed into the level field flows back to the
 * model through one reusable watcher.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.presentation.main.profile.education.EducationViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.textfield.TextInputLayout;

public class EducationFormBindingImpl extends EducationFormBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0, the root, holds one included toolbar layout placed in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {5},
            new int[] {R.layout.toolbar_title});
        // Views that have ids but no binding expressions get fixed slots 6 to 8 so mapBindings
        // returns them with the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.educationLayout, 6);
        sViewsWithIds.put(R.id.nextExamLayout, 7);
        sViewsWithIds.put(R.id.cancelButton, 8);
    }
    /**
     * Progress bar from slot 4, kept only in this class and shown or hidden from the loading
     * state.
     */
    @NonNull
    private final ProgressBar mboundView4;
    /**
     * Click listener for the update button, created once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Watcher created on first need that forwards edits of the level field to the current model;
     * the same object is reused on every later rebind.
     */
    private OnTextChangedImpl educationLevelInputandroidTextAttrChanged;

    public EducationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns nine views indexed by slot, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EducationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: loading state (0), the toolbar (1), exam type text (2)
        // and the selected education (3), the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (Button) bindings[8]
            , (TextInputLayout) bindings[6]
            , (AutoCompleteTextView) bindings[1]
            , (TextInputLayout) bindings[7]
            , (AutoCompleteTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ToolbarBinding6) bindings[5]
            , (Button) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tags free for other uses.
        this.educationLevelInput.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.nextExamTypeInput.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.toolbarInclude);
        this.updateButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so setting it alone
                // makes each block run.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar rebind that is still pending also counts, even when this binding's own mask is
        // clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 route to the two setters; any other id returns false so the caller can tell
        // the variable was not taken.
        if (18 == variableId) {
            setEducationViewModel((EducationViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x60, so a new value here refreshes the update button
            // and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEducationViewModel(@Nullable EducationViewModel educationViewModel) {
        this.mEducationViewModel = educationViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks for all three LiveData reads and the watcher (0x51, 0x54,
            // 0x58, 0x50), so a new model re-reads and re-registers every source.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed source reports a change; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((co.windly.limbo.mvvm.livedata.EventLiveData) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((ToolbarBinding6) object, fieldId);
            case 2 :
                return onChangeViewModelExamTypeSelectedEx((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelEducationLevelSelected((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding6 ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask tested by executeBindings; the toolbar's views are
                    // refreshed by its own binding through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExamTypeSelectedEx(LiveData<java.lang.String> ViewModelExamTypeSelectedEx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEducationLevelSelected(LiveData<Education> ViewModelEducationLevelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // educationViewModel
        EducationViewModel educationViewModel = mEducationViewModel;
        // educationViewModel != null
        boolean educationViewModelJavaLangObjectNull = false;



        // The check and the call both use the local copy, so clearing the field between them
        // cannot lead to a null call.
        educationViewModelJavaLangObjectNull = (educationViewModel) != (null);
        // With no model set the click is dropped; sourceId is not checked because this class
        // creates only one click callback.
        if (educationViewModelJavaLangObjectNull) {


            educationViewModel.saveEducation();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during binding sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EducationViewModel educationViewModel = mEducationViewModel;
        io.reactivex.disposables.CompositeDisposable viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.String viewModelExamTypeSelectedExGetValue = null;
        java.lang.String viewModelEducationLevelSelectedEducationLevel = null;
        OnTextChangedImpl educationLevelTextChanged = null;

        // 0x5d is the union of the four masks inside, so the model is not touched when only the
        // second variable or the toolbar changed.
        if ((dirtyFlags & 0x5dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (educationViewModel != null) {
                    viewModelIsLoading = educationViewModel.getProgressState();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when that is null, so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a missing value into false.
                viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<java.lang.String> viewModelExamTypeSelectedEx = null;
                if (educationViewModel != null) {
                    viewModelExamTypeSelectedEx = educationViewModel.getExamTypeNameView();
                }
                updateLiveDataRegistration(2, viewModelExamTypeSelectedEx);
                viewModelExamTypeSelectedExGetValue = viewModelExamTypeSelectedEx != null ? viewModelExamTypeSelectedEx.getValue() : null;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Education> viewModelEducationLevelSelected = null;
                if (educationViewModel != null) {
                    viewModelEducationLevelSelected = educationViewModel.getEducationView();
                }
                updateLiveDataRegistration(3, viewModelEducationLevelSelected);
                Education viewModelEducationLevelSelectedGetValue = viewModelEducationLevelSelected != null ? viewModelEducationLevelSelected.getValue() : null;
                // A selected Education whose level is null and no selection at all both yield null
                // text.
                viewModelEducationLevelSelectedEducationLevel = viewModelEducationLevelSelectedGetValue != null ? viewModelEducationLevelSelectedGetValue.getEducationLevel() : null;
            }
            // With no model, educationLevelTextChanged stays null and the old watcher is removed
            // from the field below.
            if ((dirtyFlags & 0x50L) != 0 && educationViewModel != null) {
                // the text listener is created once and reused for every view model
                if (educationLevelInputandroidTextAttrChanged == null) {
                    educationLevelInputandroidTextAttrChanged = new OnTextChangedImpl();
                }
                // setValue returns the same watcher object, so the field keeps one watcher and
                // only its target model changes.
                educationLevelTextChanged = educationLevelInputandroidTextAttrChanged.setValue(educationViewModel);
            }
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.educationLevelInput, viewModelEducationLevelSelectedEducationLevel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.educationLevelInput, null, educationLevelTextChanged, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingsKt.bindVisible(this.mboundView4, viewModelIsLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ViewBindingsKt.bindText(this.nextExamTypeInput, viewModelExamTypeSelectedExGetValue, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The update button gets the click callback whenever the second variable or the
            // catch-all bit is set.
            co.windly.limbo.mvvm.b.a.a(this.updateButton, viewModel, this.mCallback1, null);
        }
        // The toolbar's pending bindings run last, after this layout's views are set.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): educationViewModel.isLoading
        flag 1 (0x2L): toolbarInclude
        flag 2 (0x4L): educationViewModel.examTypeSelectedEx
        flag 3 (0x8L): educationViewModel.educationLevelSelected
        flag 4 (0x10L): educationViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Model that receives text events; it changes only through setValue.
         */
        private EducationViewModel value;
        public OnTextChangedImpl setValue(EducationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no watcher at all, rather than
            // one that would fail on the first keystroke.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change in the level field is forwarded unchanged, with its start, removed and
            // added counts.
            this.value.onEducationLevelChanged(s, start, before, count);
        }
    }
}
