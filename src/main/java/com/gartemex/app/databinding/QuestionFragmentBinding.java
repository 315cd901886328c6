/*
 * Binds a topic question screen to a TopicQuestionViewModel and a CompositeDisposable. Five
 * LiveData values read from the view model (progress visibility, hasAnswer, bookmark color,
 * progress text, bookmark icon) are each observed as a local field. A change sets that field's
 * dirty bit, and executeBindings re-reads only the values whose masks match before updating the
 * loading bar, retry button, submit button and bookmark image. An included toolbar_chip binding,
 * emptyState, is invalidated, checked and executed together with this one and shares its lifecycle
 * owner. Three click listeners route by id through onClick to navigateToResult, submitAnswers and
 * toggleBookmark.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.main.topics.question.TopicQuestionViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class QuestionFragmentBinding extends QuestionListBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final ShapeableImageView mboundView3;
    // State
    private long mDirtyFlags = -1L;

    static {
        // Ten slots. The view in slot 1 includes a toolbar_chip layout, whose binding fills slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] { "toolbar_chip" }, new int[] { 6 }, new int[] { R.layout.toolbar_chip });
        // Three views found only by id fill slots 7 to 9; the views in slots 0 to 5 are found by
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timerView, 7);
        sViewsWithIds.put(R.id.questionView, 8);
        sViewsWithIds.put(R.id.optionsView, 9);
    }

    public QuestionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuestionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields: the five LiveData values and the included
        // binding, which are ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
              , (Button) bindings[4]
              , (RecyclerView) bindings[9]
              , (ProgressBar) bindings[5]
              , (MaterialButton) bindings[2]
              , (MaterialTextView) bindings[8]
              , (FrameLayout) bindings[0]
              , (MaterialTextView) bindings[7]
              , (ToolbarBinding3) bindings[6]
        );
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.retryButton.setTag(null);
        this.loadingBar.setTag(null);
        this.submitButton.setTag(null);
        this.contentContainer.setTag(null);
        // Links the included binding to this one, so it is rebound together with it.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickHandler(this, 3);
        mCallback13 = new ClickHandler(this, 1);
        mCallback12 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask below, so a full pass re-reads every LiveData and updates
                // every view.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so it also rebinds in full.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in emptyState counts as pending here, even when this binding's own bits are
        // clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 are the only variables, and other ids return false. A value of the wrong
        // type throws ClassCastException.
        if (18 == variableId) {
            setQuestionState((TopicQuestionViewModel) variable);
        }
        else if (2 == variableId) {
            setUiState((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionState(@Nullable TopicQuestionViewModel QuestionState) {
        this.mQuestionState = QuestionState;
        synchronized(this) {
            // 0x40 is in all five LiveData masks, so a new view model makes every value be looked
            // up and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable io.reactivex.disposables.CompositeDisposable UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            // 0x80 appears only in the 0x180 mask, which hands the three clickable views the new
            // uiState.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, since LiveData bindings only observe while a
        // LifecycleOwner is set.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or slot 1 for the included
        // binding. Its case sets the matching bit, and returning true asks ViewDataBinding for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChipChanged((ToolbarBinding3) object, fieldId);
            case 2 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onBackgroundChanged((LiveData<Integer>) object, fieldId);
            case 4 :
                return onTextChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onImageChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> LoadingState, int fieldId) {
        // Only field id 0, the whole-value change, marks the bit; any other id returns false and
        // leaves the state alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChipChanged(ToolbarBinding3 Chip, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is in no mask of executeBindings, because the included binding is refreshed
            // by executeBindingsOn regardless.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEnabledChanged(LiveData<Boolean> EnabledState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBackgroundChanged(LiveData<Integer> BackgroundState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTextChanged(LiveData<String> TextState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onImageChanged(LiveData<Integer> ImageState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean LoadingStateGetValue = false;
        TopicQuestionViewModel questionState = mQuestionState;
        String TextStateGetValue = null;
        LiveData<Boolean> LoadingState = null;
        LiveData<Integer> ImageState = null;
        LiveData<Boolean> EnabledState = null;
        boolean EnabledStateGetValue = false;
        LiveData<Integer> BackgroundState = null;
        int BackgroundStateGetValue = 0;
        LiveData<String> TextState = null;
        int ImageStateGetValue = 0;
        io.reactivex.disposables.CompositeDisposable uiState = mUiState;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17d is every bit except 0x2 (chip) and 0x80 (uiState), the two changes that need no
        // LiveData read.
        if ((dirtyFlags & 0x17dL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    // read questionState.progressVisible
                    LoadingState = (questionState != null) ? questionState.getProgressVisible() : null;
                    // Registering under slot 0 drops any observer on a previously bound LiveData.
                    // A null view model passes null, which only unregisters, and the value stays
                    // false.
                    updateLiveDataRegistration(0, LoadingState);

                // safeUnbox turns a null value into false, so a LiveData with no value yet reads
                // as false.
                if (LoadingState != null) {
                    // read questionState.progressVisible.getValue()
                    LoadingStateGetValue = ViewDataBinding.safeUnbox(LoadingState.getValue());
                }
            }
            // Example: hasAnswer emits, and onEnabledChanged sets 0x4. 0x4 & 0x144 is nonzero, so
            // only this block and the setEnabled step below run, while 0x141, 0x148, 0x150 and
            // 0x160 all give 0.
            if ((dirtyFlags & 0x144L) != 0) {

                    // read questionState.hasAnswer
                    EnabledState = (questionState != null) ? questionState.getHasAnswer() : null;
                    updateLiveDataRegistration(2, EnabledState);

                if (EnabledState != null) {
                    // read questionState.hasAnswer.getValue()
                    EnabledStateGetValue = ViewDataBinding.safeUnbox(EnabledState.getValue());
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // read questionState.bookmarkColor
                    BackgroundState = (questionState != null) ? questionState.getBookmarkColor() : null;
                    updateLiveDataRegistration(3, BackgroundState);

                if (BackgroundState != null) {
                    // read questionState.bookmarkColor.getValue()
                    BackgroundStateGetValue = ViewDataBinding.safeUnbox(BackgroundState.getValue());
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read questionState.progressText
                    TextState = (questionState != null) ? questionState.getProgressText() : null;
                    updateLiveDataRegistration(4, TextState);

                // progressText is not unboxed, so a null value passes null on to setText.
                if (TextState != null) {
                    // read questionState.progressText.getValue()
                    TextStateGetValue = TextState.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    // read questionState.bookmarkIcon
                    ImageState = (questionState != null) ? questionState.getBookmarkIcon() : null;
                    updateLiveDataRegistration(5, ImageState);

                if (ImageState != null) {
                    // read questionState.bookmarkIcon.getValue()
                    ImageStateGetValue = ViewDataBinding.safeUnbox(ImageState.getValue());
                }
            }
        }
        // Runs on a full pass or after setUiState. Each clickable view goes to a.a with uiState
        // and its listener: the bookmark image with mCallback12, retry with mCallback14 and submit
        // with mCallback13.
        if ((dirtyFlags & 0x180L) != 0) {

            co.windly.limbo.mvvm.b.a.a(this.mboundView3, uiState, mCallback12, null);
            co.windly.limbo.mvvm.b.a.a(this.retryButton, uiState, mCallback14, null);
            co.windly.limbo.mvvm.b.a.a(this.submitButton, uiState, mCallback13, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // A missing icon value unboxes to 0.
            this.mboundView3.setImageResource(ImageStateGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // A missing color value gives 0, and setBackgroundResource(0) removes the background.
            this.mboundView3.setBackgroundResource(BackgroundStateGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // retryButton follows hasAnswer, so a missing value disables it.
            this.retryButton.setEnabled(EnabledStateGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            ViewBindingsKt.bindVisible(this.loadingBar, LoadingStateGetValue, false);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, TextStateGetValue);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here,
        // which is why the chip bit 0x2 needs no mask of its own.
        executeBindingsOn(emptyState);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TopicQuestionViewModel questionState = mQuestionState;
        // questionState != null
        boolean questionStateJavaLangObjectNull = false;



        // mQuestionState is read once into a local, so a concurrent setQuestionState cannot null
        // it between the check and the call. With no view model, the click does nothing.
        questionStateJavaLangObjectNull = (questionState) != (null);
        if (questionStateJavaLangObjectNull) {




            // Reached through mCallback14, id 3.
            questionState.navigateToResult();
        }
    }
    public final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TopicQuestionViewModel questionState = mQuestionState;
        // questionState != null
        boolean questionStateJavaLangObjectNull = false;



        questionStateJavaLangObjectNull = (questionState) != (null);
        if (questionStateJavaLangObjectNull) {




            // Reached through mCallback13, id 1, with the same null guard.
            questionState.submitAnswers();
        }
    }
    public final void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TopicQuestionViewModel questionState = mQuestionState;
        // questionState != null
        boolean questionStateJavaLangObjectNull = false;



        questionStateJavaLangObjectNull = (questionState) != (null);
        if (questionStateJavaLangObjectNull) {




            // Reached through mCallback12, id 2, with the same null guard.
            questionState.toggleBookmark();
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids not created in the constructor fall through and do nothing.
        switch(sourceId) {
            case 3: {
                this._internalCallbackOnClick(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
