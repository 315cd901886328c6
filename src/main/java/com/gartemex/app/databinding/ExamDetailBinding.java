/*
 * Holds the views of an exam result details screen. These include title, label, value and footer
 * texts, two cards, icons, a progress bar, message and hint texts, layout containers, an action
 * button and the binding of an included toolbar layout. A ResultDetailsViewModel and an item of
 * type CompositeDisposable are kept as bindable variables. The constructor captures every view
 * once into final fields. Storing the two variables is left to subclasses through the abstract
 * setters.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.exam.details.ResultDetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialCardView secondCardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialTextView labelView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MaterialTextView valueView;
    @NonNull
    public final MaterialTextView valueLabelView;
    @NonNull
    public final ImageView badgeIconView;
    @NonNull
    public final MaterialTextView footerView;
    @NonNull
    public final MaterialTextView footerLabelView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialTextView messageView;
    @NonNull
    public final MaterialTextView hintView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nested binding for an included toolbar layout, so the toolbar's views are reached through
     * this object rather than as fields of this class.
     */
    @NonNull
    public final ToolbarTextBinding includedBinding;
    @Bindable
    protected ResultDetailsViewModel mViewModel;
    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mItem;

    /**
     * The arguments are positional and many share a type: eleven are MaterialTextView, two
     * MaterialCardView, two ImageView and two LinearLayout. Swapping titleView and subtitleView,
     * for example, would still compile but bind the wrong views.
     */
    protected ExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialTextView titleView, MaterialTextView subtitleView,
                                MaterialCardView cardView, MaterialCardView secondCardView,
                                ImageView iconView, MaterialTextView labelView, View dividerView,
                                MaterialTextView valueView, MaterialTextView valueLabelView,
                                ImageView badgeIconView, MaterialTextView footerView,
                                MaterialTextView footerLabelView, ProgressBar progressBar,
                                MaterialTextView messageView, MaterialTextView hintView,
                                LinearLayout firstLayout, LinearLayout secondLayout,
                                FrameLayout frameLayout, MaterialButton actionButton,
                                ConstraintLayout rootLayout, ToolbarTextBinding includedBinding) {
        // The superclass is constructed first. Only then is each final view field assigned,
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.valueView = valueView;
        this.valueLabelView = valueLabelView;
        this.badgeIconView = badgeIconView;
        this.footerView = footerView;
        this.footerLabelView = footerLabelView;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.hintView = hintView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
    }

    /**
     * Abstract, so each concrete layout variant decides how the view model is stored and which
     * bindings it invalidates. The annotation permits null.
     */
    public abstract void setViewModel(
            @Nullable ResultDetailsViewModel viewModel);

    public abstract void setItem(@Nullable io.reactivex.disposables.CompositeDisposable item);
}
