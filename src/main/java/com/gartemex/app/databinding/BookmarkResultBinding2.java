/*
 * Connects a bookmark result screen to its view model through Android data binding. The view model
 * is set through setBookmarkResult, and executeBindings then reads its isLoading and correctOnly
 * LiveData. Those values set the visibility of the progress bar, the scroll view, the title and a
 * container. Clicks on the action button reach onClick, which calls prepareQuestionData. A
 * dirty-flag word, guarded by this object's monitor, records what changed between passes. Each
 * pass rewrites only the views whose mask matches a flag, and it always ends by running the
 * included toolbar binding.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.gartemex.app.BR;
import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.main.bookmark.result.BookmarkResultViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.disposables.CompositeDisposable;

public class BookmarkResultBinding2 extends BookmarkResultBinding implements ClickHandler.ClickCallback {

    /**
     * Describes a 19-slot bindings array in which the toolbar_text layout, included under the view
     * at slot 1, is stored at slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 8 to 18 so that mapBindings can also collect views that carry
     * no binding expression. The constructor casts each slot to its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_text"},
                new int[]{7},
                new int[]{com.gartemex.app.R.layout.toolbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionView, 8);
        sViewsWithIds.put(R.id.cardViewError, 9);
        sViewsWithIds.put(R.id.letterError, 10);
        sViewsWithIds.put(R.id.optionError, 11);
        sViewsWithIds.put(R.id.cardViewCorrect, 12);
        sViewsWithIds.put(R.id.letterCorrect, 13);
        sViewsWithIds.put(R.id.optionCorrect, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.basicSolutionView, 16);
        sViewsWithIds.put(R.id.stepSolutionContainer, 17);
        sViewsWithIds.put(R.id.deeperExplanationLabel, 18);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * This scroll view's visibility follows the negation of isLoading.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * This container is shown or hidden together with titleView, from the correctOnly LiveData.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an array of 19 views, using sIncludes and
     * sViewsWithIds to put each view in its slot.
     */
    public BookmarkResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds
        ));
    }

    /**
     * The 3 passed to super is the number of observable slots, which matches localFieldId 0 to 2
     * in onFieldChange.
     */
    private BookmarkResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[16]
                , (MaterialCardView) bindings[12]
                , (MaterialCardView) bindings[9]
                , (MaterialTextView) bindings[18]
                , (View) bindings[15]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[11]
                , (ProgressBar) bindings[6]
                , (MaterialTextView) bindings[8]
                , (FrameLayout) bindings[0]
                , (Button) bindings[5]
                , (LinearLayoutCompat) bindings[17]
                , (ToolbarTextBinding) bindings[7]
        );
        // These views carried tags only so that mapBindings could find them, and the tags are
        // cleared once each view is stored.
        this.titleView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.contentContainer.setTag(null);
        this.actionButton.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarItem);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 1);
        // Marks everything dirty so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags sit under this object's monitor because setters and LiveData callbacks set
        // bits that executeBindings reads and clears.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also makes this binding pending.
        if (toolbarItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, and every mask in executeBindings contains it, so
            // plain assignment is enough. The other bits are 0x1 isLoading, 0x2 toolbar, 0x4
            // correctOnly, 0x8 view model and 0x10 uiState.
            mDirtyFlags = 32L;
        }
        toolbarItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR ids send the generic call to the typed setter. An unknown id returns false, which
        // tells the caller that the variable is not part of this layout.
        if (18 == variableId) {
            setBookmarkResult((BookmarkResultViewModel) variable);
        } else if (2 == variableId) {
            setUiState((CompositeDisposable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookmarkResult(@Nullable BookmarkResultViewModel BookmarkResult) {
        this.mBookmarkResult = BookmarkResult;
        synchronized (this) {
            // Bit 0x8 is in the masks for both LiveData reads, because a new view model brings new
            // LiveData objects to observe.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable CompositeDisposable UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            // Bit 0x10 is matched only by the actionButton step (mask 0x30).
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so that its own LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or setContainedBinding: 0
        // is isLoading, 1 is the toolbar and 2 is correctOnly. Each handler returns true only for
        // BR._all.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarTextBinding) object, fieldId);
            case 2:
                return onChangeCorrectVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTextBinding Toolbar, int fieldId) {
        // Bit 0x2 records a toolbar change, and hasPendingBindings reports true until
        // executeBindings clears the flags.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCorrectVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CorrectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BookmarkResultViewModel bookmarkResult = mBookmarkResult;

        // With no view model set, the click does nothing.
        boolean bookmarkResultJavaLangObjectNull = (bookmarkResult) != (null);
        if (bookmarkResultJavaLangObjectNull) {
            bookmarkResult.prepareQuestionData();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change that arrives during the pass
        // sets a new bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookmarkResultViewModel bookmarkResult = mBookmarkResult;
        CompositeDisposable uiState = mUiState;
        boolean bookmarkResultIsLoading = false;
        boolean bookmarkResultNotLoading = false;
        boolean bookmarkResultCorrectVisible = false;

        if ((dirtyFlags & 0x2dL) != 0) {
            // Mask 0x29 covers full refresh, the view model and isLoading. For example, a new
            // isLoading value sets only 0x1, so this branch runs, 0x2c does not match, and the
            // correctOnly views are left alone.
            if ((dirtyFlags & 0x29L) != 0) {
                // read bookmarkResult.isLoading
                LiveData<Boolean> isLoadingData = (bookmarkResult != null) ? bookmarkResult.getIsLoading() : null;
                // Pointing slot 0 at the current LiveData keeps onFieldChange tied to the view
                // model now in use. A null view model passes null, which drops the observation.
                updateLiveDataRegistration(0, isLoadingData);
                // safeUnbox turns a null LiveData or a null value into false. With no data, the
                // scroll view therefore gets true and the progress bar gets false.
                bookmarkResultIsLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
                bookmarkResultNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!bookmarkResultIsLoading));
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read bookmarkResult.correctVisible
                LiveData<Boolean> correctVisibleData = (bookmarkResult != null) ? bookmarkResult.getCorrectOnly() : null;
                updateLiveDataRegistration(2, correctVisibleData);
                bookmarkResultCorrectVisible = ViewDataBinding.safeUnbox(correctVisibleData != null ? correctVisibleData.getValue() : null);
            }
        }

        // titleView and mboundView4 always receive the same value.
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingsKt.bindVisible(this.titleView,
                    bookmarkResultCorrectVisible,
                    false
            );
            ViewBindingsKt.bindVisible(this.mboundView4,
                    bookmarkResultCorrectVisible,
                    false
            );
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingsKt.bindVisible(this.mboundView2,
                    bookmarkResultNotLoading,
                    false
            );
            ViewBindingsKt.bindVisible(this.progressBar,
                    bookmarkResultIsLoading,
                    false
            );
        }
        // Runs on a full refresh or a new uiState, and hands over the button, uiState and the
        // click handler together.
        if ((dirtyFlags & 0x30L) != 0) {
            co.windly.limbo.mvvm.b.a.a(
                    this.actionButton,
                    uiState,
                    mCallback8, null
            );
        }
        // The included toolbar binding runs after this layout's own views on every pass.
        executeBindingsOn(toolbarItem);
    }
}
