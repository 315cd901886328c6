/*
 * Binds the exam start screen to a StartExamViewModel. Setters and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads the model's LiveData, moves
 * its observers onto the current sources, and pushes visibility, text and click listeners onto the
 * views. The included toolbar chip binding is invalidated, checked for pending work, given the
 * lifecycle owner and flushed along with this one. Button clicks come back through onClick with a
 * source id and are forwarded to the exam model.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartemex.app.R;

/**
 * Dirty bits are 0x1 isLoading, 0x2 toolbar chip, 0x4 isSubmitting, 0x8 isTimed, 0x10 pastPaper,
 * 0x20 exam model, 0x40 view model and 0x80 full invalidate. Bits 0x100 to 0x800 exist only inside
 * executeBindings, where they record which way the submitting tests went.
 */
public class ExamStartBindingImpl extends ExamStartBinding implements com.gartemex.app.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 11 slots that mapBindings fills. It records that the
        // root at index 0 holds the toolbar_chip layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chip"},
            new int[] {7},
            new int[] {R.layout.toolbar_chip});
        // Views with these ids fill slots 8 to 10. Slots 0 to 6 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.listTitleView, 9);
        sViewsWithIds.put(R.id.txt_markPerQuestion, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ExamStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 11 slots, which the private constructor
        // casts into the typed fields of ExamStartBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExamStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.gartemex.app.databinding.ToolbarBinding3) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, so they no longer carry binding
        // markers.
        this.startButton.setTag(null);
        this.progressBar.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout.setTag(null);
        this.downloadButton.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.durationText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Each listener is built with this binding and the source id that onClick switches on.
        // They are created once here and only handed to the buttons in executeBindings.
        mCallback3 = new com.gartemex.app.generated.callback.ClickHandler(this, 3);
        mCallback1 = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        mCallback2 = new com.gartemex.app.generated.callback.ClickHandler(this, 2);
        // Replaces the all-ones initial flag value with 0x80 alone. Because 0x80 is part of the
        // 0xa1, 0xac, 0xb0 and 0xc0 masks, the first pass reads every LiveData and wires all three
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so a full rebind also refreshes the toolbar chip.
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
        // Pending work in the toolbar include counts as pending for this binding as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 select the two variables, and any other id returns false. A value of the
        // wrong type fails here with a ClassCastException.
        if (18 == variableId) {
            setExamModel((com.gartemex.app.presentation.main.exam.start.StartExamViewModel) variable);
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
    public void setExamModel(@Nullable com.gartemex.app.presentation.main.exam.start.StartExamViewModel ExamModel) {
        this.mExamModel = ExamModel;
        synchronized(this) {
            // Bit 0x20 is in the 0xa1, 0xac and 0xb0 masks. Swapping the model therefore makes the
            // next pass re-read and re-register all four LiveData sources from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 only reaches the 0xc0 mask, so a new view model re-wires the three buttons'
            // click handling and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe its LiveData under the same lifecycle as
        // this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loading, 2 submitting, 3 timed and 4 past paper. Slot 1 is the toolbar chip. An unknown
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarChip((com.gartemex.app.databinding.ToolbarBinding3) object, fieldId);
            case 2 :
                return onChangeIsSubmitting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsTimed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePastPaper((androidx.lifecycle.LiveData<com.gartemex.app.domain.model.pastpapers.PastPaper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // Only field id 0 sets the bit and returns true. Any other id leaves mDirtyFlags as is and
        // returns false, and the four handlers below follow the same rule with their own bit.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToolbarChip(com.gartemex.app.databinding.ToolbarBinding3 ToolbarChip, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIsSubmitting(androidx.lifecycle.LiveData<java.lang.Boolean> IsSubmitting, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIsTimed(androidx.lifecycle.LiveData<java.lang.Boolean> IsTimed, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePastPaper(androidx.lifecycle.LiveData<com.gartemex.app.domain.model.pastpapers.PastPaper> PastPaper, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every step of this pass works against the
        // same model and view model.
        com.gartemex.app.presentation.main.exam.start.StartExamViewModel examModel = mExamModel;
        io.reactivex.disposables.CompositeDisposable viewModel = mViewModel;
        java.lang.String txtDurationText = null;
        java.lang.String txtQuestionsText = null;
        boolean examModelIsLoadingGetValue = false;
        boolean examModelIsSubmittingGetValue = false;
        boolean examModelIsNotSubmitting = false;
        boolean examModelIsNotTimed = false;
        boolean startButtonVisible = false;
        boolean nextButtonVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> examModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> examModelIsSubmitting = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> examModelIsTimed = null;
        androidx.lifecycle.LiveData<com.gartemex.app.domain.model.pastpapers.PastPaper> examModelPastPaper = null;
        com.gartemex.app.domain.model.pastpapers.PastPaper examModelPastPaperGetValue = null;
        int examModelPastPaperGetDurationTime = 0;
        int examModelPastPaperGetTotalQuestions = 0;

        // 0xbd joins the three LiveData groups below. It leaves out 0x2 and 0x40 because the
        // toolbar chip and the view model feed none of them.
        if ((dirtyFlags & 0xbdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (examModel != null) {
                    // With a null model the LiveData stays null, safeUnbox(null) yields false, and
                    // the progress bar is hidden.
                    examModelIsLoading = examModel.getDownloadProgress();
                }
                // Registering slot 0 again moves observation to the current LiveData and drops any
                // earlier one, so a replaced model stops triggering this binding.
                updateLiveDataRegistration(0, examModelIsLoading);
                examModelIsLoadingGetValue = safeUnbox(examModelIsLoading != null ? examModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xacL) != 0) {
                if (examModel != null) {
                    examModelIsSubmitting = examModel.getFetchProgress();
                }
                updateLiveDataRegistration(2, examModelIsSubmitting);
                examModelIsSubmittingGetValue = safeUnbox(examModelIsSubmitting != null ? examModelIsSubmitting.getValue() : null);
                if ((dirtyFlags & 0xacL) != 0) {
                    // Exactly one of 0x200 and 0x100 is set here, and then exactly one of 0x800
                    // and 0x400. Submitting true gives 0x200 and false gives 0x800, so the isTimed
                    // block below runs on every pass that reaches this branch.
                    dirtyFlags |= examModelIsSubmittingGetValue ? 0x200L : 0x100L;
                }
                examModelIsNotSubmitting = !examModelIsSubmittingGetValue;
                if ((dirtyFlags & 0xacL) != 0) {
                    dirtyFlags |= examModelIsNotSubmitting ? 0x800L : 0x400L;
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (examModel != null) {
                    examModelPastPaper = examModel.getPastPaper();
                }
                updateLiveDataRegistration(4, examModelPastPaper);

                if (examModelPastPaper != null) {
                    examModelPastPaperGetValue = examModelPastPaper.getValue();
                }

                // With no past paper, both counts stay 0 and the two strings are still formatted
                // with 0.
                if (examModelPastPaperGetValue != null) {
                    examModelPastPaperGetDurationTime = examModelPastPaperGetValue.getDurationTime();
                    examModelPastPaperGetTotalQuestions = examModelPastPaperGetValue.getTotalQuestions();
                }
                // For example, a paper with getDurationTime 45 gives
                // getString(R.string.minutes_duration, 45) for durationText.
                txtDurationText = this.durationText.getResources().getString(R.string.minutes_duration, java.lang.Integer.valueOf(examModelPastPaperGetDurationTime));
                txtQuestionsText = this.infoText.getResources().getString(R.string.number_of_questions, java.lang.Integer.valueOf(examModelPastPaperGetTotalQuestions));
            }
        }
        // isTimed is only read when one of the submitting branches needs it
        if ((dirtyFlags & 0xa00L) != 0) {
            if (examModel != null) {
                // getProgress feeds slot 3. When it is true, both buttons whose visibility is set
                // below are hidden.
                examModelIsTimed = examModel.getProgress();
            }
            updateLiveDataRegistration(3, examModelIsTimed);
            examModelIsNotTimed = !safeUnbox(examModelIsTimed != null ? examModelIsTimed.getValue() : null);
        }
        if ((dirtyFlags & 0xacL) != 0) {
            // startButtonVisible is true only when fetch progress is true and getProgress is
            // false. nextButtonVisible is true only when both are false. For example, both false
            // gives startButtonVisible false and nextButtonVisible true.
            startButtonVisible = examModelIsSubmittingGetValue ? examModelIsNotTimed : false;
            nextButtonVisible = examModelIsNotSubmitting ? examModelIsNotTimed : false;
        }
        // The three listeners built in the constructor are passed along with the current view
        // model whenever it changes or the whole binding is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
            co.windly.limbo.mvvm.b.a.a(this.startButton, viewModel, mCallback3, null);
            co.windly.limbo.mvvm.b.a.a(this.deleteButton, viewModel, mCallback2, null);
            co.windly.limbo.mvvm.b.a.a(this.downloadButton, viewModel, mCallback1, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, examModelIsLoadingGetValue, false);
        }
        if ((dirtyFlags & 0xacL) != 0) {
            // startButtonVisible drives deleteButton and nextButtonVisible drives downloadButton.
            // startButton's own visibility is not set anywhere in this pass.
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.deleteButton, startButtonVisible, false);
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.downloadButton, nextButtonVisible, false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, txtDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, txtQuestionsText);
        }
        // The include's pending bindings are flushed last, after this layout's views are set.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // examModel != null
        boolean examModelJavaLangObjectNull = false;
        com.gartemex.app.presentation.main.exam.start.StartExamViewModel examModel = mExamModel;

        // Source 3 is startButton, 1 is downloadButton and 2 is deleteButton, as wired in
        // executeBindings. With no exam model set a click does nothing, and an unknown id is
        // ignored.
        switch(sourceId) {
            case 3: {
                examModelJavaLangObjectNull = (examModel) != (null);
                if (examModelJavaLangObjectNull) {
                    examModel.startExam();
                }
                break;
            }
            case 1: {
                examModelJavaLangObjectNull = (examModel) != (null);
                if (examModelJavaLangObjectNull) {
                    examModel.downloadPastPaperNow();
                }
                break;
            }
            case 2: {
                examModelJavaLangObjectNull = (examModel) != (null);
                if (examModelJavaLangObjectNull) {
                    examModel.onStartExamClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
