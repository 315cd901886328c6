/*
 * Declares the views of a tutor question screen, plus two bindable variables. The views are a root
 * layout, a tab layout, a view pager and an included text toolbar binding. The constructor only
 * stores the views it receives. The setters for the question view model and the second variable
 * are abstract, so a subclass decides how they reach the views.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartemex.app.presentation.main.tutor.question.TutorQuestionViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class QuestionTabsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The included toolbar is held as its own binding, so its views are reached through this
     * object.
     */
    @NonNull
    public final ToolbarTextBinding toolbarInclude;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Bindable variable for the question screen's model, read by a subclass when it binds.
     */
    @Bindable
    protected TutorQuestionViewModel mQuestionViewModel;

    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mViewModel;

    protected QuestionTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout,
        TabLayout tabLayout,
        ToolbarTextBinding toolbarInclude,
        ViewPager2 viewPager) {
        // The local field count goes to the superclass before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbarInclude = toolbarInclude;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);

    public abstract void setQuestionViewModel(@Nullable TutorQuestionViewModel QuestionViewModel);
}
