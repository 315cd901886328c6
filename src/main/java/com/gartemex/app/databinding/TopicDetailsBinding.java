/*
 * Holds a topic details screen's progress bar, list, content frame, button layout and a nested
 * text toolbar binding. It also holds two bindable variables, a TopicDetailsViewModel and a
 * CompositeDisposable. The constructor only stores the views; subclasses implement the two
 * setters.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TopicDetailsBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final android.widget.ProgressBar progressBar;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        @NonNull
        public final android.widget.FrameLayout contentFrame;
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;
        @Bindable
        protected com.gartemex.app.presentation.main.topics.details.TopicDetailsViewModel mTopicDetailsViewModel;
        /**
         * Holds a CompositeDisposable, not a view model; it is set through setViewModel.
         */
        @Bindable
        protected io.reactivex.disposables.CompositeDisposable mViewModel;
        /**
         * A nested ToolbarTextBinding, so the toolbar's title and subtitle are reached through its
         * fields.
         */
        @NonNull
        public final com.gartemex.app.databinding.ToolbarTextBinding toolbarInclude;

    /**
     * Arguments fill fields by position; swapping two of the same type would not fail to compile.
     */
    protected TopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout contentFrame
        , androidx.appcompat.widget.LinearLayoutCompat buttonLayout
        , com.gartemex.app.databinding.ToolbarTextBinding toolbarInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
        this.buttonLayout = buttonLayout;
        this.toolbarInclude = toolbarInclude;
    }
    public abstract void setTopicDetailsViewModel(@Nullable com.gartemex.app.presentation.main.topics.details.TopicDetailsViewModel TopicDetailsViewModel);
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);
}
