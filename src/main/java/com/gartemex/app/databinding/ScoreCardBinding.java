/*
 * Holds references to the views of a score card: several text views for date, title, score, badge
 * and footer, plus an icon, a divider, the card, its ConstraintLayout and three guidelines. It
 * declares no variables and no setters, so it only exposes views. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores each view once in a final
 * field.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView titleText;

    /**
     * The three Guideline fields are constraint anchors rather than visible content. Keeping
     * references to them lets code move them, for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView captionText;

    /**
     * Eighteen views arrive in this order, and many of them are TextView, so a caller that swaps
     * two of the same type compiles but fills the wrong fields.
     */
    protected ScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dayText, TextView monthText, TextView yearText, TextView titleText,
        Guideline startGuideline, ConstraintLayout rootLayout, View divider, ImageView iconView,
        CardView cardView, Guideline middleGuideline, TextView scoreText, FrameLayout badgeContainer,
        TextView badgeText, TextView leftText, TextView rightText, Guideline endGuideline,
        TextView footerText, TextView captionText) {
        // ViewDataBinding is set up first, since Java requires the super call before the field
        // assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
        this.monthText = monthText;
        this.yearText = yearText;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.cardView = cardView;
        this.middleGuideline = middleGuideline;
        this.scoreText = scoreText;
        this.badgeContainer = badgeContainer;
        this.badgeText = badgeText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.endGuideline = endGuideline;
        this.footerText = footerText;
        this.captionText = captionText;
    }
}
