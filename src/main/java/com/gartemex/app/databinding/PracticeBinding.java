/*
 * Holds the views of a practice screen and two bindable variables, a PracticeViewModel and a
 * CompositeDisposable, for subclasses to store. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding, then assigns twelve fields. Three of those
 * fields are nested bindings for included layouts rather than plain views: itemLayout,
 * toolbarInclude and appBarInclude. Subclasses supply setPracticeViewModel and setViewModel.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PracticeBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final android.widget.TextView titleTextView;
        @NonNull
        public final android.widget.ImageView iconImageView;
        /**
         * A nested binding, so its own views and variables are accessed through it rather than
         * through this class.
         */
        @NonNull
        public final com.gartemex.app.databinding.ToggleableBinding itemLayout;
        @NonNull
        public final android.widget.ProgressBar progressBar;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView questionList;
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;
        @NonNull
        public final androidx.core.widget.NestedScrollView scrollView;
        /**
         * Typed as ButtonActionBinding, not a toolbar binding, whatever its name suggests.
         */
        @NonNull
        public final com.gartemex.app.databinding.ButtonActionBinding toolbarInclude;
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
        @Bindable
        protected com.gartemex.app.presentation.main.practice.PracticeViewModel mPracticeViewModel;
        /**
         * Holds a CompositeDisposable, not a view model; it is set through setViewModel.
         */
        @Bindable
        protected io.reactivex.disposables.CompositeDisposable mViewModel;
        @NonNull
        public final android.widget.TextView countTextView;
        @NonNull
        public final com.gartemex.app.databinding.ToolbarHeaderBinding appBarInclude;

    /**
     * Arguments are matched to fields purely by position, so reordering them at the call site
     * silently swaps views between fields.
     */
    protected PracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleTextView
        , android.widget.ImageView iconImageView
        , com.gartemex.app.databinding.ToggleableBinding itemLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView questionList
        , androidx.appcompat.widget.LinearLayoutCompat buttonLayout
        , androidx.core.widget.NestedScrollView scrollView
        , com.gartemex.app.databinding.ButtonActionBinding toolbarInclude
        , androidx.appcompat.widget.LinearLayoutCompat footerLayout
        , android.widget.TextView countTextView
        , com.gartemex.app.databinding.ToolbarHeaderBinding appBarInclude
        ) {
        // The base constructor must run before the final fields below can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.itemLayout = itemLayout;
        this.progressBar = progressBar;
        this.questionList = questionList;
        this.buttonLayout = buttonLayout;
        this.scrollView = scrollView;
        this.toolbarInclude = toolbarInclude;
        this.footerLayout = footerLayout;
        this.countTextView = countTextView;
        this.appBarInclude = appBarInclude;
    }
    public abstract void setPracticeViewModel(@Nullable com.gartemex.app.presentation.main.practice.PracticeViewModel PracticeViewModel);
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);
}
