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

import com.gartemex.app.presentation.main.topics.question.TopicQuestionViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the topic question screen views and two bindable values.
 */
public abstract class QuestionListBinding2 extends ViewDataBinding {
    @NonNull
    public final Button retryButton;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final MaterialTextView footerView;

    /**
     * This is an included layout's binding, not a view. Its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding3 emptyState;

    @Bindable
    protected CompositeDisposable mUiState;

    @Bindable
    protected TopicQuestionViewModel mQuestionState;

    /**
     * Order must match the subclass call. retryButton is a Button while submitButton is a
     * MaterialButton, so their casts differ.
     */
    protected QuestionListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button retryButton, RecyclerView questionList, ProgressBar loadingBar,
        MaterialButton submitButton, MaterialTextView titleView, FrameLayout contentContainer,
        MaterialTextView footerView, ToolbarBinding3 emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.questionList = questionList;
        this.loadingBar = loadingBar;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.contentContainer = contentContainer;
        this.footerView = footerView;
        this.emptyState = emptyState;
    }

    public abstract void setUiState(@Nullable CompositeDisposable uiState);

    public abstract void setQuestionState(@Nullable TopicQuestionViewModel questionState);
}
