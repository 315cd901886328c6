/*
 * Data binding adapters that turn layout attributes into view calls: color resource ids are
 * resolved to colors through the view's context, booleans pick a text style or a visibility, and
 * autocomplete text is set with or without filtering.
 */
package com.gartemex.app.shared.base.bindings;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public final class ViewBindingsKt {

    @BindingAdapter("background")
    public static final void bindBackground(View view, @ColorRes int background) {
        // The int is a color resource id, not a color value; ContextCompat.getColor resolves it
        // against the view's context, so a raw ARGB value passed here fails the resource lookup.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), background));
    }

    @BindingAdapter("textColor")
    public static final void bindTextColor(MaterialTextView view, @ColorRes int textColor) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
    }

    @BindingAdapter("progressColor")
    public static final void bindProgressColor(ProgressBar view, @ColorRes int progressColor) {
        // valueOf builds a tint list with one color for every state, so the progress tint stays
        // the same when the bar is pressed or disabled.
        view.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), progressColor)));
    }

    @BindingAdapter("textBold")
    public static final void bindTextBold(TextView view, boolean bold) {
        // With a null typeface Android picks the default typeface in the given style, so any
        // custom font already set on the view is replaced.
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter("drawableTintColor")
    public static final void bindDrawableTintColor(MaterialTextView view, @ColorRes int drawableTintColor) {
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), drawableTintColor)));
    }

    @BindingAdapter(value = {"text", "filter"}, requireAll = false)
    public static final void bindText(AutoCompleteTextView view,
            String newText,
            boolean filter) {
        // Passing false sets the text without running the adapter's filter, so no suggestion
        // dropdown opens; with requireAll false, an unbound filter attribute arrives as false.
        view.setText(newText, filter);
    }

    /**
     * Sets the view's visibility; a hidden view keeps its space when {@code occupying} is true.
     * | visible | occupying | result    |
     * | ------- | --------- | --------- |
     * | true    | true      | VISIBLE   |
     * | true    | false     | VISIBLE   |
     * | false   | true      | INVISIBLE |
     * | false   | false     | GONE      |
     */
    @BindingAdapter(value = {"visible", "occupying"}, requireAll = false)
    public static final void bindVisible(View view, boolean visible, boolean occupying) {
        int hideState;

        // 4 and 8 are the values of View.INVISIBLE and View.GONE; an unbound occupying attribute
        // arrives as false, so a hidden view then becomes GONE.
        if (occupying) hideState = 4;
        else hideState = 8;

        view.setVisibility(visible ? View.VISIBLE : hideState);
    }
}
