/*
 * Holds the views of a bookmark list screen and two bindable variables for concrete subclasses to
 * fill. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores nine views in final fields. One of those nine is a nested toolbar
 * binding rather than a plain view. Subclasses implement the two abstract setters, which store the
 * view model and the CompositeDisposable into the protected fields.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BookmarkListBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final androidx.recyclerview.widget.RecyclerView bookmarksRecyclerView;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView titleTextView;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView subtitleTextView;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView countTextView;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
        @NonNull
        public final com.gartemex.app.databinding.ToolbarBinding6 toolbarInclude;
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView secondaryRecyclerView;
        @Bindable
        protected com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModel mBookmarkViewModel;
        @Bindable
        protected io.reactivex.disposables.CompositeDisposable mViewModel;

    /**
     * Several parameter names differ from the fields they fill (bookmarkRecyclerView,
     * includedLayout, linearLayout, recyclerView). A caller must pass views in exactly this order,
     * or a view lands in the wrong field.
     */
    protected BookmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView bookmarkRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout
        , com.google.android.material.textview.MaterialTextView titleTextView
        , com.google.android.material.textview.MaterialTextView subtitleTextView
        , com.google.android.material.textview.MaterialTextView countTextView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.gartemex.app.databinding.ToolbarBinding6 includedLayout
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // The base class must be built before any field is assigned; _localFieldCount tells it how
        // many observable slots a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarksRecyclerView = bookmarkRecyclerView;
        this.emptyStateLayout = emptyStateLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.countTextView = countTextView;
        this.contentLayout = contentLayout;
        this.toolbarInclude = includedLayout;
        this.footerLayout = linearLayout;
        this.secondaryRecyclerView = recyclerView;
    }
    public abstract void setBookmarkViewModel(@Nullable com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModel BookmarkViewModel);
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);
}
