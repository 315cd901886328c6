/*
 * Holds the twelve views of a step list item and inflates that item's layout into a binding. The
 * views are a chip, a divider, a card, the containing layouts, and text views for title, subtitle,
 * description, index, duration, status and count. The constructor takes the views in a different
 * order from the fields and assigns each by name, so a subclass must match parameter positions
 * rather than field order. Both inflate methods end in inflateInternal with the step item layout.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class StepItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final MaterialTextView descriptionText;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CardView stepCard;

    @NonNull
    public final Chip stepChip;

    @NonNull
    public final ConstraintLayout stepRoot;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final MaterialTextView statusText;

    protected StepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chip stepChip,
        View divider,
        ConstraintLayout stepRoot,
        LinearLayoutCompat contentLayout,
        CardView stepCard,
        TextView titleText,
        MaterialTextView descriptionText,
        TextView indexText,
        MaterialTextView durationText,
        MaterialTextView statusText,
        TextView subtitleText,
        TextView countText) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.stepCard = stepCard;
        this.stepChip = stepChip;
        this.stepRoot = stepRoot;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.indexText = indexText;
        this.durationText = durationText;
        this.statusText = statusText;
    }
    @NonNull
    public static StepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the step item layout and returns its binding; the cast holds
        // only because that layout maps to this class.
        return (StepItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_step, root, attachToRoot, component);
    }
}
