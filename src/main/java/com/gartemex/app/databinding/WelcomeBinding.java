/*
 * Holds the views of a welcome screen, two buttons, a title, two images and their containers, as
 * final fields. It also holds two bindable variables, a WelcomeViewModel and a
 * CompositeDisposable, for subclasses to store. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding before assigning the views. Subclasses
 * implement the two abstract setters.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WelcomeBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final com.google.android.material.button.MaterialButton primaryButton;
        @NonNull
        public final com.google.android.material.button.MaterialButton secondaryButton;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final android.widget.ImageView logoImageView;
        @NonNull
        public final android.widget.TextView titleTextView;
        @NonNull
        public final android.widget.ImageView illustrationImageView;
        @NonNull
        public final android.widget.LinearLayout buttonContainer;
        /**
         * Stored through setWelcomeViewModel; it stays null until that is called.
         */
        @Bindable
        protected com.gartemex.app.presentation.auth.welcome.WelcomeViewModel mWelcomeViewModel;
        /**
         * Holds a CompositeDisposable, not a view model, and is set through setViewModel.
         */
        @Bindable
        protected io.reactivex.disposables.CompositeDisposable mViewModel;

    /**
     * Views are matched to fields by position. The two MaterialButtons and the two ImageViews
     * share types, so swapping either pair would still compile.
     */
    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView logoImageView
        , android.widget.TextView titleTextView
        , android.widget.ImageView illustrationImageView
        , android.widget.LinearLayout buttonContainer
        ) {
        // The base constructor runs first so the final view fields can then be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.logoImageView = logoImageView;
        this.titleTextView = titleTextView;
        this.illustrationImageView = illustrationImageView;
        this.buttonContainer = buttonContainer;
    }
    public abstract void setWelcomeViewModel(@Nullable com.gartemex.app.presentation.auth.welcome.WelcomeViewModel WelcomeViewModel);
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);
}
