/*
 * Connects a bookmark-list layout to a BookmarkListViewModel and shows or hides two views from its
 * LiveData values. The constructor maps the inflated view tree into slot indexes, hands the views
 * to the superclass and schedules a first full bind. Setting the view model, or a change in its
 * emptyState or allPastPapersSelected LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the
 * affected values, and sets the visibility of the empty-state layout and the secondary list. The
 * included toolbar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.gartemex.app.R;

public class BookmarksFragmentBinding extends BookmarkListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 covers slots 0 to 8 that mapBindings fills; the container at slot 1 hosts the
        // included toolbar layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title"},
            new int[] {4},
            new int[] {R.layout.toolbar_title});
        // Views with ids but no expressions still get fixed slots 5 to 8 so the private
        // constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookmarksRecyclerView, 5);
        sViewsWithIds.put(R.id.placeholderTitle, 6);
        sViewsWithIds.put(R.id.placeholderSubtitleStart, 7);
        sViewsWithIds.put(R.id.placeholderSubtitleEnd, 8);
    }

    public BookmarksFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 9-slot array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookmarksFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of tracked local fields, ids 0 to 2 as used in onFieldChange; each
        // cast must match the slot chosen in the static block, e.g. slot 4 is the included toolbar
        // binding and slot 0 the root layout.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gartemex.app.databinding.ToolbarBinding6) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Bound views drop the tag that mapBindings used to find them; setRootTag below tags the
        // root with this binding instead.
        this.emptyStateLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the toolbar binding as a child of this one, so it is also reached by
        // invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.toolbarInclude);
        this.footerLayout.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x20, which both masks in
                // executeBindings (0x29 and 0x2c) contain, so every expression is re-evaluated.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits can be set from other threads, so they are read under the same lock used to write
        // them; pending work in the toolbar also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 18 and 2 are accepted; any other id leaves variableSet false so the caller
            // learns this binding has no such variable. A value of the wrong type fails at the
            // cast.
            if (18 == variableId) {
                setBookmarkViewModel((com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModel) variable);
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
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setBookmarkViewModel(@Nullable com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModel BookmarkViewModel) {
        this.mBookmarkViewModel = BookmarkViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x29 and 0x2c, so a new view model re-reads both LiveData
            // values and moves the observers onto the new instance.
            mDirtyFlags |= 0x8L;
        }
        // Informs listeners of this binding that variable 18 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for emptyState, 2 for
        // allPastPapersSelected), or 1 for the toolbar; returning true asks for a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarkViewModelEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.gartemex.app.databinding.ToolbarBinding6) object, fieldId);
            case 2 :
                return onChangeBookmarkViewModelAllPastPapersSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkViewModelEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> BookmarkViewModelEmptyState, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.gartemex.app.databinding.ToolbarBinding6 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmarkViewModelAllPastPapersSelected(androidx.lifecycle.LiveData<java.lang.Boolean> BookmarkViewModelAllPastPapersSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxLifecycleLiveDataValueTrueMBookmarkViewModelEmptyState = false;
        java.lang.Boolean bookmarkViewModelEmptyStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> bookmarkViewModelEmptyState = null;
        java.lang.Boolean bookmarkViewModelAllPastPapersSelectedGetValue = null;
        boolean bookmarkViewModelAllPastPapersSelectedValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> bookmarkViewModelAllPastPapersSelected = null;
        com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModel bookmarkViewModel = mBookmarkViewModel;

        // 0x29 is 0x20 | 0x8 | 0x1: runs on full invalidation, a new view model or an emptyState
        // change. If only allPastPapersSelected changed (0x4), 0x4 & 0x29 is 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x29L) != 0) {

                if (bookmarkViewModel != null) {
                    // read bookmarkViewModel.emptyState
                    bookmarkViewModelEmptyState = bookmarkViewModel.getEmptyState();
                }
                // Registering in slot 0 even when the value is null drops any observer left on a
                // previous LiveData; later changes reach onChangeBookmarkViewModelEmptyState.
                updateLiveDataRegistration(0, bookmarkViewModelEmptyState);


                if (bookmarkViewModelEmptyState != null) {
                    // read bookmarkViewModel.emptyState.getValue()
                    bookmarkViewModelEmptyStateValue = bookmarkViewModelEmptyState.getValue();
                }
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.value
                androidxLifecycleLiveDataValueTrueMBookmarkViewModelEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(bookmarkViewModelEmptyStateValue);
        }
        // 0x2c is 0x20 | 0x8 | 0x4, so this block runs only on full invalidation, a new view model
        // or an allPastPapersSelected change.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (bookmarkViewModel != null) {
                    // read bookmarkViewModel.allPastPapersSelected
                    bookmarkViewModelAllPastPapersSelected = bookmarkViewModel.getAllPastPapersSelected();
                }
                updateLiveDataRegistration(2, bookmarkViewModelAllPastPapersSelected);


                if (bookmarkViewModelAllPastPapersSelected != null) {
                    // read bookmarkViewModel.allPastPapersSelected.getValue()
                    bookmarkViewModelAllPastPapersSelectedGetValue = bookmarkViewModelAllPastPapersSelected.getValue();
                }
                bookmarkViewModelAllPastPapersSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(bookmarkViewModelAllPastPapersSelectedGetValue);
        }
        // View updates reuse the masks of the reads, so a view is only touched when its value may
        // have changed.
        if ((dirtyFlags & 0x29L) != 0) {

            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.emptyStateLayout, androidxLifecycleLiveDataValueTrueMBookmarkViewModelEmptyState, false);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.secondaryRecyclerView, bookmarkViewModelAllPastPapersSelectedValue, false);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookmarkViewModel.emptyState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): bookmarkViewModel.allPastPapersSelected
        flag 3 (0x8L): bookmarkViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
