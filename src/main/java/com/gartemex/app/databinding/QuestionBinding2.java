/*
 * Binds an exam question screen to a QuestionViewModel. Thirteen LiveData values from the view
 * model drive texts, image and background resources, the timer colour, visibility and the report
 * button's enabled state, and six views send clicks back to view-model actions. Each observed
 * LiveData has its own local field id and dirty bit, which onFieldChange sets when that LiveData
 * emits. Setting either variable or invalidating sets high bits that force wider rereads.
 * executeBindings takes a snapshot of the bits, reads and re-registers only the dirty sources,
 * then updates only the matching views.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.main.exam.question.QuestionViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import io.reactivex.disposables.CompositeDisposable;

public class QuestionBinding2 extends ExamQuestionBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener per click flag 1 to 6, each built once in the constructor. Wiring: mCallback13
     * goes to backButton (flag 2), mCallback12 to imageView (3), mCallback15 to nextButton (6),
     * mCallback10 to reportButton (4), mCallback14 to resetButton (1) and mCallback16 to
     * retryButton (5).
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback12;

    static {
        sIncludes = null;
        // questionView and optionsView are mapped only by id, to slots 12 and 13 of the
        // fourteen-slot array; the other bound views are located by their tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionView, 12);
        sViewsWithIds.put(R.id.optionsView, 13);
    }

    /**
     * Bits 0x1 to 0x1000 stand for the thirteen observed LiveData in local-field order, 0x2000 for
     * the CompositeDisposable, 0x4000 for the QuestionViewModel and 0x8000 for full invalidation;
     * -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ShapeableImageView imageView;

    public QuestionBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills fourteen slots, which the private constructor casts
        // to view types; a layout with another view type in a slot fails here with a
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private QuestionBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 13 reserves observed-field ids 0 to 12, one for each LiveData read in
        // executeBindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 13
                , (MaterialButton) bindings[6]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[10]
                , (RecyclerView) bindings[13]
                , (MaterialTextView) bindings[4]
                , (MaterialButton) bindings[8]
                , (ProgressBar) bindings[11]
                , (MaterialButton) bindings[5]
                , (MaterialTextView) bindings[12]
                , (FrameLayout) bindings[0]
                , (MaterialButton) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (MaterialTextView) bindings[3]
        );
        this.backButton.setTag(null);
        this.examDetailsView.setTag(null);
        // imageView is held by this class rather than the parent and comes from slot 7.
        this.imageView = (ShapeableImageView) bindings[7];
        this.imageView.setTag(null);
        this.nextButton.setTag(null);
        this.questionTextView.setTag(null);
        this.reportButton.setTag(null);
        this.reportProgress.setTag(null);
        this.resetButton.setTag(null);
        this.resultDescr.setTag(null);
        this.retryButton.setTag(null);
        this.rootView.setTag(null);
        this.timerView.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback15 = new ClickHandler(this, 6);
        mCallback13 = new ClickHandler(this, 2);
        mCallback16 = new ClickHandler(this, 5);
        mCallback14 = new ClickHandler(this, 1);
        mCallback10 = new ClickHandler(this, 4);
        mCallback12 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8000 is part of every mask tested in executeBindings, so the first pass after
            // construction or invalidation updates every view and attaches the listeners.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 18 are the only variables this layout accepts; any other id returns false and
        // leaves all state unchanged.
        if (2 == variableId) {
            setViewModel((CompositeDisposable) variable);
        } else if (18 == variableId) {
            setExamViewModel((QuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompositeDisposable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2000 appears only in mask 0xa000, so a new CompositeDisposable re-runs the
            // listener calls without rereading any LiveData.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setExamViewModel(@Nullable QuestionViewModel ExamViewModel) {
        this.mExamViewModel = ExamViewModel;
        synchronized (this) {
            // Bit 0x4000 is in every LiveData mask and in 0xc000 but not in 0xa000. A new view
            // model therefore rereads and re-registers every value but leaves the click wiring
            // alone, which works because onClick reads mExamViewModel at click time.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // case must stay in step with that slot, or an emission would set the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeImageBackgroundRes((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeNextButtonText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeTimerColorRes((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeReportEnabled((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeExamDetails((LiveData<String>) object, fieldId);
            case 5:
                return onChangeImageRes((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeReportInProgress((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeImageHidden((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeTimerText((LiveData<String>) object, fieldId);
            case 9:
                return onChangeBackgroundRes((LiveData<Integer>) object, fieldId);
            case 10:
                return onChangeQuestionText((LiveData<String>) object, fieldId);
            case 11:
                return onChangeResetButtonText((LiveData<String>) object, fieldId);
            case 12:
                return onChangeNextVisible((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBackgroundRes(LiveData<Integer> backgroundRes, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets the bit; any other id is reported
        // as not handled. Bit 0x200 then reloads the root view's background under mask 0xc200.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageBackgroundRes(LiveData<Integer> imageBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 rereads the resource applied as imageView's background, under mask
                // 0xc001.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageRes(LiveData<Integer> imageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 rereads the resource set as imageView's image, under mask 0xc020.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionText(LiveData<String> questionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x400 updates the text of questionTextView; that view's visibility uses mask
                // 0xc000 instead, which no LiveData bit feeds.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExamDetails(LiveData<String> examDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 updates the text shown in examDetailsView.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextButtonText(LiveData<String> nextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 changes only nextButton's text; its visibility follows bit 0x1000.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimerColorRes(LiveData<Integer> timerColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 re-applies one resource to both the drawable tint and the text colour of
                // timerView.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimerText(LiveData<String> timerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x100 changes only timerView's text; its colour depends on bit 0x4.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResetButtonText(LiveData<String> resetButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x800 updates the text of resetButton.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextVisible(LiveData<Boolean> nextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1000 drives two views together: nextButton directly and retryButton
                // inverted.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportEnabled(LiveData<Boolean> reportEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 re-applies reportButton's enabled state.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportInProgress(LiveData<Boolean> reportInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 re-applies the visibility of reportProgress.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageHidden(LiveData<Boolean> imageHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 re-applies imageView's visibility, inverted from the LiveData's value.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an emission during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompositeDisposable viewModel = mViewModel;
        int imageBackgroundRes = 0;
        String nextButtonText = null;
        boolean questionTextVisible = false;
        boolean reportEnabled = false;
        int timerColorRes = 0;
        boolean reportInProgress = false;
        boolean nextVisible = false;
        String examDetailsText = null;
        String resetButtonText = null;
        boolean imageVisible = false;
        boolean retryVisible = false;
        int backgroundRes = 0;
        String questionText = null;
        String timerText = null;
        int imageRes = 0;
        QuestionViewModel examViewModel = mExamViewModel;

        // Each block reads its LiveData only when its own bit, 0x4000 or 0x8000 is set. The view
        // update below uses the identical mask, so a default left in a local is never written to a
        // view.
        if ((dirtyFlags & 0xc001L) != 0) {
            LiveData<Integer> examViewModelImageBackgroundRes = null;
            if (examViewModel != null) {
                // read examViewModel.getImageBackgroundRes()
                examViewModelImageBackgroundRes = examViewModel.getBookmarkTextColorResLiveData();
            }
            // Called even when the LiveData is null, so a missing view model drops the old
            // observer; slot 0 here must match case 0 in onFieldChange.
            updateLiveDataRegistration(0, examViewModelImageBackgroundRes);

            if (examViewModelImageBackgroundRes != null) {
                // read examViewModel.getImageBackgroundRes().getValue()
                imageBackgroundRes = ViewDataBinding.safeUnbox(examViewModelImageBackgroundRes.getValue());
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            LiveData<String> examViewModelNextButtonText = null;
            if (examViewModel != null) {
                // read examViewModel.getNextButtonText()
                examViewModelNextButtonText = examViewModel.getNextButtonTextLiveData();
            }
            updateLiveDataRegistration(1, examViewModelNextButtonText);

            if (examViewModelNextButtonText != null) {
                // read examViewModel.getNextButtonText().getValue()
                nextButtonText = examViewModelNextButtonText.getValue();
            }
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            LiveData<Integer> examViewModelTimerColorRes = null;
            if (examViewModel != null) {
                // read examViewModel.getTimerColorRes()
                examViewModelTimerColorRes = examViewModel.getTimerColorResLiveData();
            }
            updateLiveDataRegistration(2, examViewModelTimerColorRes);

            if (examViewModelTimerColorRes != null) {
                // read examViewModel.getTimerColorRes().getValue()
                timerColorRes = ViewDataBinding.safeUnbox(examViewModelTimerColorRes.getValue());
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            LiveData<Boolean> examViewModelReportEnabled = null;
            if (examViewModel != null) {
                // read examViewModel.getReportEnabled()
                examViewModelReportEnabled = examViewModel.getHasPreviousEnabledLiveData();
            }
            updateLiveDataRegistration(3, examViewModelReportEnabled);

            if (examViewModelReportEnabled != null) {
                // read examViewModel.getReportEnabled().getValue()
                reportEnabled = ViewDataBinding.safeUnbox(examViewModelReportEnabled.getValue());
            }
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            boolean questionTextHidden = false;
            if (examViewModel != null) {
                // read examViewModel.isQuestionTextHidden()
                questionTextHidden = examViewModel.isQuizMode();
            }

            // read !(examViewModel.isQuestionTextHidden())
            questionTextVisible = !questionTextHidden;
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            LiveData<String> examViewModelExamDetails = null;
            if (examViewModel != null) {
                // read examViewModel.getExamDetails()
                examViewModelExamDetails = examViewModel.getExamTitleLiveData();
            }
            updateLiveDataRegistration(4, examViewModelExamDetails);

            if (examViewModelExamDetails != null) {
                // read examViewModel.getExamDetails().getValue()
                examDetailsText = examViewModelExamDetails.getValue();
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            LiveData<Integer> examViewModelImageRes = null;
            if (examViewModel != null) {
                // read examViewModel.getImageRes()
                examViewModelImageRes = examViewModel.getBookmarkIconLiveData();
            }
            updateLiveDataRegistration(5, examViewModelImageRes);

            if (examViewModelImageRes != null) {
                // read examViewModel.getImageRes().getValue()
                imageRes = ViewDataBinding.safeUnbox(examViewModelImageRes.getValue());
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            LiveData<Boolean> examViewModelReportInProgress = null;
            if (examViewModel != null) {
                // read examViewModel.getReportInProgress()
                examViewModelReportInProgress = examViewModel.getProgressVisibleLiveData();
            }
            updateLiveDataRegistration(6, examViewModelReportInProgress);

            if (examViewModelReportInProgress != null) {
                // read examViewModel.getReportInProgress().getValue()
                reportInProgress = ViewDataBinding.safeUnbox(examViewModelReportInProgress.getValue());
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            LiveData<Boolean> examViewModelImageHidden = null;
            boolean imageHidden = false;
            if (examViewModel != null) {
                // read examViewModel.getImageHidden()
                examViewModelImageHidden = examViewModel.getExploreAvailableLiveData();
            }
            updateLiveDataRegistration(7, examViewModelImageHidden);

            if (examViewModelImageHidden != null) {
                // read examViewModel.getImageHidden().getValue()
                imageHidden = ViewDataBinding.safeUnbox(examViewModelImageHidden.getValue());
            }

            // read !(examViewModel.getImageHidden().getValue())
            imageVisible = !(imageHidden);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            LiveData<String> examViewModelTimerText = null;
            if (examViewModel != null) {
                // read examViewModel.getTimerText()
                examViewModelTimerText = examViewModel.getCountdownTextLiveData();
            }
            updateLiveDataRegistration(8, examViewModelTimerText);

            if (examViewModelTimerText != null) {
                // read examViewModel.getTimerText().getValue()
                timerText = examViewModelTimerText.getValue();
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            LiveData<Integer> examViewModelBackgroundRes = null;
            if (examViewModel != null) {
                // read examViewModel.getBackgroundRes()
                examViewModelBackgroundRes = examViewModel.getTimerBackgroundResLiveData();
            }
            updateLiveDataRegistration(9, examViewModelBackgroundRes);

            if (examViewModelBackgroundRes != null) {
                // read examViewModel.getBackgroundRes().getValue()
                backgroundRes = ViewDataBinding.safeUnbox(examViewModelBackgroundRes.getValue());
            }
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            LiveData<String> examViewModelQuestionText = null;
            if (examViewModel != null) {
                // read examViewModel.getQuestionText()
                examViewModelQuestionText = examViewModel.getExamTypeNameLiveData();
            }
            updateLiveDataRegistration(10, examViewModelQuestionText);

            if (examViewModelQuestionText != null) {
                // read examViewModel.getQuestionText().getValue()
                questionText = examViewModelQuestionText.getValue();
            }
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            LiveData<String> examViewModelResetButtonText = null;
            if (examViewModel != null) {
                // read examViewModel.getResetButtonText()
                examViewModelResetButtonText = examViewModel.getQuestionNumberTextLiveData();
            }
            updateLiveDataRegistration(11, examViewModelResetButtonText);

            if (examViewModelResetButtonText != null) {
                // read examViewModel.getResetButtonText().getValue()
                resetButtonText = examViewModelResetButtonText.getValue();
            }
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            LiveData<Boolean> examViewModelNextVisible = null;
            if (examViewModel != null) {
                // read examViewModel.getNextVisible()
                examViewModelNextVisible = examViewModel.getCanProceedLiveData();
            }
            updateLiveDataRegistration(12, examViewModelNextVisible);

            // read examViewModel.getNextVisible().getValue()
            nextVisible = ViewDataBinding.safeUnbox(examViewModelNextVisible != null
                    ? examViewModelNextVisible.getValue() : null);

            // read !(examViewModel.getNextVisible().getValue())
            retryVisible = !(nextVisible);
        }
        // Runs only on the first pass, on invalidation or when the CompositeDisposable changes;
        // each call gets a view, the disposable and one listener built in the constructor.
        if ((dirtyFlags & 0xa000L) != 0) {
            co.windly.limbo.mvvm.b.a.a(this.backButton, viewModel, this.mCallback13, null);
            co.windly.limbo.mvvm.b.a.a(this.imageView, viewModel, this.mCallback12, null);
            co.windly.limbo.mvvm.b.a.a(this.nextButton, viewModel, this.mCallback15, null);
            co.windly.limbo.mvvm.b.a.a(this.reportButton, viewModel, this.mCallback10, null);
            co.windly.limbo.mvvm.b.a.a(this.resetButton, viewModel, this.mCallback14, null);
            co.windly.limbo.mvvm.b.a.a(this.retryButton, viewModel, this.mCallback16, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.examDetailsView, examDetailsText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // imageView takes three separate updates (image, background and visibility), each
            // under its own mask, so one LiveData change leaves the other two untouched.
            this.imageView.setImageResource(imageRes);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.imageView.setBackgroundResource(imageBackgroundRes);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            ViewBindingsKt.bindVisible(this.imageView, imageVisible, false);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            ViewBindingsKt.bindVisible(this.nextButton, nextVisible, false);
            ViewBindingsKt.bindVisible(this.retryButton, retryVisible, false);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.questionTextView, questionText);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            ViewBindingsKt.bindVisible(this.questionTextView, questionTextVisible, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.reportButton.setEnabled(reportEnabled);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            ViewBindingsKt.bindVisible(this.reportProgress, reportInProgress, false);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.resetButton, resetButtonText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The root background uses the 0x200 value; a null value from the LiveData arrives
            // here as 0.
            ViewBindingsKt.bindBackground(this.rootView, backgroundRes);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.timerView, timerText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // One colour resource feeds both the tint and the text colour, so they always change
            // together under bit 0x4.
            ViewBindingsKt.bindDrawableTintColor(this.timerView, timerColorRes);
            ViewBindingsKt.bindTextColor(this.timerView, timerColorRes);
        }
    }

    @Override
    public final void onClick(int flag, View view) {
        // flag is the number given to the ClickHandler in the constructor; flags 5 (retryButton)
        // and 6 (nextButton) both lead to onNextClick.
        switch (flag) {
            case 1: {
                QuestionViewModel viewModel = mExamViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;

                // With no QuestionViewModel set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openNavigationSheet();
                }
                break;
            }
            case 2: {
                QuestionViewModel viewModel = mExamViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSubmit();
                }
                break;
            }
            case 3: {
                QuestionViewModel viewModel = mExamViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBookmarkClick();
                }
                break;
            }
            case 4: {
                QuestionViewModel viewModel = mExamViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPreviousClick();
                }
                break;
            }
            case 5: {
                QuestionViewModel viewModel = mExamViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClick();
                }
                break;
            }
            case 6: {
                QuestionViewModel viewModel = mExamViewModel;
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
}
