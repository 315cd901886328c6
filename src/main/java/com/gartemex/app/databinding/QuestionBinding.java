/*
 * Connects a bookmarked-question screen to a BookmarkQuestionViewModel and a CompositeDisposable,
 * recording which inputs changed as bits in dirtyFlags so that only the affected views are
 * redrawn. Setters and LiveData change callbacks OR bits into the mask and request a rebind.
 * executeBindings then takes and clears the mask, re-reads the matching LiveData, re-registers
 * observers and pushes the values to the bookmark image, the retry and submit buttons and the
 * progress bar. Clicks on those three views return through onClick with a source id and are
 * forwarded to the view model, and a nested toolbar chip binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

public class QuestionBinding extends com.gartemex.app.databinding.BookmarkQuestionBinding implements com.gartemex.app.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the bindings array built at construction; slot 1, the container
        // layout, holds the toolbar_chip include, which is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_chip"},
                new int[]{6},
                new int[]{com.gartemex.app.R.layout.toolbar_chip});
        // These views are found by id rather than by binding tag: the timer goes to slot 7, the
        // question view to 8 and the options list to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.timerView, 7);
        sViewsWithIds.put(com.gartemex.app.R.id.questionView, 8);
        sViewsWithIds.put(com.gartemex.app.R.id.optionsView, 9);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView bookmarkImage;
    /**
     * Each listener wraps a ClickHandler with a fixed source id, and onClick picks the action by
     * that id, not by field name: 1 publishes question state, 2 toggles the bookmark and 3 opens
     * the question.
     */
    @Nullable
    private final android.view.View.OnClickListener buttonClickListener;
    @Nullable
    private final android.view.View.OnClickListener textClickListener;
    @Nullable
    private final android.view.View.OnClickListener bookmarkClickListener;

    /**
     * Bit layout: 0x1 progress visibility, 0x2 toolbar chip, 0x4 retry enabled, 0x8 bookmark
     * background, 0x10 question text, 0x20 bookmark icon, 0x40 bookmark view model, 0x80
     * viewModel, 0x100 full refresh. The -1 start value is replaced by 0x100 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public QuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array, which the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching slots 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ProgressBar) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.gartemex.app.databinding.ToolbarBinding3) bindings[6]
        );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Bound views have their tags cleared once the bindings array has been built.
        this.containerLayout.setTag(null);
        this.bookmarkImage = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.bookmarkImage.setTag(null);
        this.retryButton.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        this.answerContainer.setTag(null);
        // Registers the toolbar include as a child binding of this one.
        setContainedBinding(this.summaryInclude);
        setRootTag(root);
        // listeners
        this.buttonClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 3);
        this.textClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        this.bookmarkClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 2);
        // Runs last, so that the listeners and the include exist before the first full rebind is
        // scheduled.
        invalidateAll();
    }

    /**
     * Only a BR._all notification marks this field dirty and returns true; any other fieldId
     * returns false and leaves the mask untouched. The five sibling handlers follow the same rule,
     * each setting its own bit.
     */
    private boolean onChangeToolbarChip(ToolbarBinding3 ToolbarChip, int fieldId) {
        if (fieldId == com.gartemex.app.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundResource(LiveData<Integer> BackgroundResource, int fieldId) {
        if (fieldId == com.gartemex.app.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageResource(LiveData<Integer> ImageResource, int fieldId) {
        if (fieldId == com.gartemex.app.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlag(LiveData<Boolean> Flag, int fieldId) {
        if (fieldId == com.gartemex.app.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionText(LiveData<String> QuestionText, int fieldId) {
        if (fieldId == com.gartemex.app.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(LiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == com.gartemex.app.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Source ids other than 1, 2 and 3 do nothing.
        switch (sourceId) {
            case 1:
            {
                // bookmarkViewModel != null
                boolean hasBookmarkViewModel = false;
                // bookmarkViewModel
                com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel bookmarkViewModel = mBookmarkViewModel;



                // The view model is read once into a local; when it is null, because it has not
                // been set yet or was set to null, the click is ignored.
                hasBookmarkViewModel = (bookmarkViewModel) != (null);
                if (hasBookmarkViewModel) {




                    bookmarkViewModel.publishQuestionState();
                }
                break;
            }
            case 2:
            {
                // bookmarkViewModel != null
                boolean hasBookmarkViewModel = false;
                // bookmarkViewModel
                com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel bookmarkViewModel = mBookmarkViewModel;



                hasBookmarkViewModel = (bookmarkViewModel) != (null);
                if (hasBookmarkViewModel) {




                    bookmarkViewModel.onBookmarkToggleClicked();
                }
                break;
            }
            case 3:
            {
                // bookmarkViewModel != null
                boolean hasBookmarkViewModel = false;
                // bookmarkViewModel
                com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel bookmarkViewModel = mBookmarkViewModel;



                hasBookmarkViewModel = (bookmarkViewModel) != (null);
                if (hasBookmarkViewModel) {




                    bookmarkViewModel.openQuestion();
                }
                break;
            }
        }
    }

    /**
     * Stores the disposable holder and sets 0x80, then notifies property id 2, the same id
     * setVariable accepts; of the view updates, only the click wiring under mask 0x180 reacts to
     * this bit.
     */
    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets 0x40, which appears in every LiveData mask, so all five values are re-read and
     * re-registered; for example 0x40 & 0x141 = 0x40.
     */
    @Override
    public void setBookmarkViewModel(@Nullable com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel BookmarkViewModel) {
        this.mBookmarkViewModel = BookmarkViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is non-zero or if the included toolbar binding still
        // has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is present in every mask, so the next pass rebinds
            // everything.
            dirtyFlags = 0x100L;
        }
        summaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 2 and 18 and returns false for any other id; a value of the wrong type
        // fails at the cast.
        switch (variableId) {
            case 2:
                setViewModel((io.reactivex.disposables.CompositeDisposable) variable);
                return true;
            case 18:
                setBookmarkViewModel((com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument passed to updateLiveDataRegistration; slot 1 is
        // the toolbar include.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarChip((ToolbarBinding3) object, fieldId);
            case 2 :
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBackgroundResource((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeQuestionText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeImageResource((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its LiveData is observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bookmarkViewModel
        com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel bookmarkViewModel = mBookmarkViewModel;
        // viewModel
        io.reactivex.disposables.CompositeDisposable viewModel = mViewModel;
        // safeUnbox(flag.getValue())
        boolean flagValue;
        // safeUnbox(enabled.getValue())
        boolean enabledValue;
        // safeUnbox(backgroundResource.getValue())
        int backgroundResourceValue;
        // questionText.getValue()
        String questionTextValue;
        // safeUnbox(imageResource.getValue())
        int imageResourceValue;

        // 0x17d covers every bit except 0x2 and 0x80. After setViewModel alone, 0x80 & 0x17d = 0,
        // so no LiveData is read and the defaults below are used.
        if ((dirtyFlags & 0x17dL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                LiveData<Boolean> flag = null;
                if (bookmarkViewModel != null) {
                    flag = bookmarkViewModel.getProgressVisible();
                }
                // Points slot 0 at the current LiveData, or clears it when null, so later changes
                // come back through onChangeFlag.
                updateLiveDataRegistration(0, flag);
                // safeUnbox turns a null view model or an unset value into false.
                flagValue = androidx.databinding.ViewDataBinding.safeUnbox((flag != null) ? flag.getValue() : null);
            } else {
                flagValue = false;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData<Boolean> enabled = null;
                if (bookmarkViewModel != null) {
                    enabled = bookmarkViewModel.getRetryEnabled();
                }
                updateLiveDataRegistration(2, enabled);
                enabledValue = androidx.databinding.ViewDataBinding.safeUnbox((enabled != null) ? enabled.getValue() : null);
            } else {
                enabledValue = false;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                LiveData<Integer> backgroundResource = null;
                if (bookmarkViewModel != null) {
                    backgroundResource = bookmarkViewModel.getBookmarkBackground();
                }
                updateLiveDataRegistration(3, backgroundResource);
                // A missing background value unboxes to resource 0.
                backgroundResourceValue = androidx.databinding.ViewDataBinding.safeUnbox((backgroundResource != null) ? backgroundResource.getValue() : null);
            } else {
                backgroundResourceValue = 0;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData<String> questionText = null;
                if (bookmarkViewModel != null) {
                    questionText = bookmarkViewModel.getQuestionText();
                }
                updateLiveDataRegistration(4, questionText);
                // The text is not unboxed, so null is passed straight to setText.
                questionTextValue = (questionText != null) ? questionText.getValue() : null;
            } else {
                questionTextValue = null;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<Integer> imageResource = null;
                if (bookmarkViewModel != null) {
                    imageResource = bookmarkViewModel.getBookmarkIcon();
                }
                updateLiveDataRegistration(5, imageResource);
                imageResourceValue = androidx.databinding.ViewDataBinding.safeUnbox((imageResource != null) ? imageResource.getValue() : null);
            } else {
                imageResourceValue = 0;
            }
        } else {
            questionTextValue = null;
            imageResourceValue = 0;
            flagValue = false;
            enabledValue = false;
            backgroundResourceValue = 0;
        }

        // Each view update uses the same mask as its read. A question-text change sets 0x10, and
        // 0x10 & 0x150 is non-zero while 0x10 & 0x160 is zero, so only the submit button's text is
        // updated.
        if ((dirtyFlags & 0x160L) != 0) {
            this.bookmarkImage.setImageResource(imageResourceValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.bookmarkImage.setBackgroundResource(backgroundResourceValue);
        }
        // The click wiring runs again only on a full refresh or a new viewModel.
        if ((dirtyFlags & 0x180L) != 0) {
            co.windly.limbo.mvvm.b.a.a(this.bookmarkImage, viewModel, bookmarkClickListener, null);
            co.windly.limbo.mvvm.b.a.a(this.retryButton, viewModel, buttonClickListener, null);
            co.windly.limbo.mvvm.b.a.a(this.submitButton, viewModel, textClickListener, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.retryButton.setEnabled(enabledValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The progress bar follows the view model's progressVisible value.
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, flagValue, false);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The submit button shows the question text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, questionTextValue);
        }
        // The include is executed at the end of every pass, whatever the mask holds.
        androidx.databinding.ViewDataBinding.executeBindingsOn(summaryInclude);
    }
}
