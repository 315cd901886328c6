/*
 * Declares the binding for an exam result screen. It holds final references to the score, time,
 * percentage and count texts, the chart and summary cards, the review and retry buttons, and two
 * included bindings for the header and a card button. A subclass maps the inflated layout, hands
 * every view to the constructor and implements the setters for the result view model and the
 * disposable container.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.exam.result.ExamResultViewModel;
import com.google.android.material.textview.MaterialTextView;

abstract public class ExamResultBinding extends ViewDataBinding {


// variables
    @Bindable
    protected ExamResultViewModel mResultViewModel;
    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mViewModel;

    /**
     * resultHeader and cardButton are bindings of included layouts, so each carries its own views
     * and variables rather than being a single view.
     */
    @NonNull
    public final ToolbarBinding4 resultHeader;
    @NonNull
    public final MaterialTextView correctText;
    @NonNull
    public final MaterialTextView wrongText;
    @NonNull
    public final CardView chartCard;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayoutCompat chartLayout;
    @NonNull
    public final TextView attemptedText;
    @NonNull
    public final TextView skippedText;
    @NonNull
    public final ButtonActionBinding cardButton;
    /**
     * divider is typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final CardView percentCard;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayoutCompat buttonsLayout;
    @NonNull
    public final Button reviewButton;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView chartLabel;

    /**
     * Parameters come in a different order from the fields, and callers must follow this parameter
     * order. Many neighbouring parameters share a type (reviewButton and retryButton, and runs of
     * TextView). A swap there still compiles but wires the wrong view to the field.
     */
    protected ExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView percentText, TextView scoreText
        , TextView timeText, MaterialTextView correctText, CardView chartCard
        , Button reviewButton, Button retryButton, TextView attemptedText
        , TextView skippedText, View divider, CardView summaryCard
        , MaterialTextView wrongText, LinearLayoutCompat chartLayout, TextView statusText
        , TextView summaryText, FrameLayout contentFrame, NestedScrollView scrollView
        , ButtonActionBinding cardButton, LinearLayoutCompat buttonsLayout, ToolbarBinding4 resultHeader
        , TextView timeLabel, CardView percentCard, TextView totalText
        , TextView chartLabel) {
        // The count of observable fields goes to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultHeader = resultHeader;
        this.correctText = correctText;
        this.wrongText = wrongText;
        this.chartCard = chartCard;
        this.summaryCard = summaryCard;
        this.titleText = titleText;
        this.percentText = percentText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.contentFrame = contentFrame;
        this.chartLayout = chartLayout;
        this.attemptedText = attemptedText;
        this.skippedText = skippedText;
        this.cardButton = cardButton;
        this.divider = divider;
        this.percentCard = percentCard;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.scrollView = scrollView;
        this.buttonsLayout = buttonsLayout;
        this.reviewButton = reviewButton;
        this.retryButton = retryButton;
        this.timeLabel = timeLabel;
        this.totalText = totalText;
        this.chartLabel = chartLabel;
    }
    /**
     * Both setters take null, so layout expressions must handle a missing result view model or
     * disposable container.
     */
    public abstract void setResultViewModel(@Nullable ExamResultViewModel ResultViewModel);
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);
}
