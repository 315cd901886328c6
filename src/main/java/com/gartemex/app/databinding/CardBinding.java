/*
 * Holds the four views of a card item plus two bindable variables, a selection flag and a
 * CompositeDisposable. The constructor wires only the views; subclasses implement setSelected to
 * store the flag.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final androidx.cardview.widget.CardView cardView;
        /**
         * A primitive boolean, so it reads false until setSelected is called.
         */
        @Bindable
        protected boolean mIsSelected;
        @Bindable
        protected io.reactivex.disposables.CompositeDisposable mViewModel;
        @NonNull
        public final android.widget.TextView titleTextView;
        @NonNull
        public final android.widget.TextView subtitleTextView;

    /**
     * The argument order fixes which view becomes rootLayout, cardView, titleTextView and
     * subtitleTextView.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView titleTextView
        , android.widget.TextView subtitleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
    public abstract void setSelected(boolean Selected);
}
