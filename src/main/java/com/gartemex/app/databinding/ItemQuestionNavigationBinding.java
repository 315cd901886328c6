/*
 * Holds a question navigation item's card and two text views, plus a nullable Boolean item for
 * subclasses to set. The static inflate methods build an instance from the
 * item_question_navigation layout, so callers never call the constructor directly.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemQuestionNavigationBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final com.google.android.material.card.MaterialCardView cardView;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView numberTextView;
        /**
         * Boxed Boolean, so it can hold null as a third state beside true and false.
         */
        @Bindable
        protected java.lang.Boolean mItem;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView statusTextView;

    protected ItemQuestionNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , com.google.android.material.textview.MaterialTextView numberTextView
        , com.google.android.material.textview.MaterialTextView statusTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.numberTextView = numberTextView;
        this.statusTextView = statusTextView;
    }
    public abstract void setItem(@Nullable java.lang.Boolean Item);
    @NonNull
    public static ItemQuestionNavigationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing whatever default component
        // DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionNavigationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding attached to it. The cast
        // holds only while that layout's binding class is this type or a subclass. With
        // attachToRoot true, the inflated view is added to root.
        return (ItemQuestionNavigationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gartemex.app.R.layout.item_question_navigation, root, attachToRoot, bindingComponent);
    }
}
