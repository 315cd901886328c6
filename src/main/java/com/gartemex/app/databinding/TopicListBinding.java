/*
 * Holds the views of a topics list screen: a progress bar, a RecyclerView, frame and linear
 * containers, and the binding of an included toolbar layout. A TopicsViewModel and an item of type
 * CompositeDisposable are kept as bindable variables. The constructor captures each view once.
 * Storing the variables is left to subclasses through the abstract setters.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.subjects.topic.TopicsViewModel;

public abstract class TopicListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    /**
     * Nested binding of the included toolbar layout, so the toolbar's views are reached through
     * it.
     */
    @NonNull
    public final ToolbarBinding2 includedBinding;
    @Bindable
    protected TopicsViewModel mViewModel;
    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mItem;

    /**
     * The superclass is constructed before the final fields are assigned. Each view is passed in
     * already found, so this class does no lookup of its own.
     */
    protected TopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ProgressBar progressBar, RecyclerView recyclerView,
                               FrameLayout frameLayout, LinearLayoutCompat linearLayout,
                               ToolbarBinding2 includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.includedBinding = includedBinding;
    }

    /**
     * The annotation permits null, so implementations must accept a cleared view model.
     */
    public abstract void setViewModel(@Nullable TopicsViewModel viewModel);

    public abstract void setItem(@Nullable io.reactivex.disposables.CompositeDisposable item);
}
