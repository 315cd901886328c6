/*
 * Declares the abstract data binding base for the bookmark question screen. A subclass passes the
 * layout's views to the protected constructor, which stores each in a final field. The subclass
 * also implements the two abstract setters that hold the bindable variables.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the bookmark question screen's views and its two bindable values; QuestionBinding binds
 * them.
 */
public abstract class BookmarkQuestionBinding extends ViewDataBinding {
    @NonNull
    public final Button retryButton;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialTextView questionTitle;

    @NonNull
    public final FrameLayout answerContainer;

    @NonNull
    public final MaterialTextView timerView;

    /** The included toolbar_chip layout's binding. */
    @NonNull
    public final ToolbarBinding3 summaryInclude;

    /**
     * Java leaves this null until the subclass's setViewModel stores a value, because the
     * constructor never sets it.
     */
    @Bindable
    protected CompositeDisposable mViewModel;

    /**
     * This is also null until setBookmarkViewModel is called.
     */
    @Bindable
    protected BookmarkQuestionViewModel mBookmarkViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
     * remaining arguments are stored in the fields of the same name.
     */
    protected BookmarkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button retryButton, RecyclerView questionList, ProgressBar progressBar,
        MaterialButton submitButton, MaterialTextView questionTitle, FrameLayout answerContainer,
        MaterialTextView timerView, ToolbarBinding3 summaryInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.questionList = questionList;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.questionTitle = questionTitle;
        this.answerContainer = answerContainer;
        this.timerView = timerView;
        this.summaryInclude = summaryInclude;
    }

    /**
     * The subclass decides how a new value reaches the views; null is accepted.
     */
    public abstract void setViewModel(@Nullable CompositeDisposable viewModel);

    /**
     * This works the same way as setViewModel, but for the bookmark question view model.
     */
    public abstract void setBookmarkViewModel(@Nullable BookmarkQuestionViewModel bookmarkViewModel);
}
