/*
 * Declares the views of a solution result screen and two bindable variables. The views are title,
 * score and question description texts, question and answer lists, an empty-state container, an
 * action bar, a root layout, and two included bindings for a header and a toolbar. The constructor
 * stores the ten views it is given under fields of the same names and in the same order. The
 * setters for the solution view model and the second variable are abstract, so their effect on the
 * views is decided by a subclass.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionViewModel;

public abstract class SolutionResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView questionDescription;

    @NonNull
    public final RecyclerView questionList;

    /**
     * Both included layouts are held as their own bindings, so their inner views are reached
     * through these objects rather than directly.
     */
    @NonNull
    public final ButtonActionBinding headerInclude;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ToolbarBinding6 toolbarInclude;

    @NonNull
    public final LinearLayoutCompat actionBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RecyclerView answerList;

    /**
     * Bindable variable for the solution screen's model, read by a subclass when it binds.
     */
    @Bindable
    protected ResultSolutionViewModel mSolutionViewModel;

    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mViewModel;

    protected SolutionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView questionDescription,
        RecyclerView questionList,
        ButtonActionBinding headerInclude,
        TextView scoreText,
        ToolbarBinding6 toolbarInclude,
        LinearLayoutCompat actionBar,
        ConstraintLayout rootLayout,
        TextView titleText,
        LinearLayout emptyContainer,
        RecyclerView answerList) {
        // The local field count goes to the superclass first so its table of observed sources is
        // sized before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.questionDescription = questionDescription;
        this.questionList = questionList;
        this.headerInclude = headerInclude;
        this.scoreText = scoreText;
        this.toolbarInclude = toolbarInclude;
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.emptyContainer = emptyContainer;
        this.answerList = answerList;
    }
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);

    public abstract void setSolutionViewModel(@Nullable ResultSolutionViewModel SolutionViewModel);
}
