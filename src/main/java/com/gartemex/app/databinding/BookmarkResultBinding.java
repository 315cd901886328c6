/*
 * Holds direct references to the views of a bookmark result screen and the two values its layout
 * binds, a CompositeDisposable and a BookmarkResultViewModel. The constructor first hands the
 * binding component, root view and local field count to ViewDataBinding, then stores each view
 * once in a final field. The two setters are left to a subclass, and the protected @Bindable
 * fields give it a place to keep the values it receives.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.bookmark.result.BookmarkResultViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BookmarkResultBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialCardView secondCardView;

    @NonNull
    public final MaterialTextView labelView;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView statusView;

    @NonNull
    public final MaterialTextView countView;

    @NonNull
    public final MaterialTextView dateView;

    @NonNull
    public final MaterialTextView scoreView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView messageView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayoutCompat actionsLayout;

    /**
     * The toolbar part of the layout comes with its own binding object rather than a plain view,
     * so its views are reached through toolbarItem's fields.
     */
    @NonNull
    public final ToolbarTextBinding toolbarItem;

    @Bindable
    protected CompositeDisposable mUiState;

    @Bindable
    protected BookmarkResultViewModel mBookmarkResult;

    protected BookmarkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView titleView, MaterialTextView subtitleView, MaterialCardView cardView,
        MaterialCardView secondCardView, MaterialTextView labelView, View divider,
        MaterialTextView statusView, MaterialTextView countView, MaterialTextView dateView,
        MaterialTextView scoreView, ProgressBar progressBar, MaterialTextView messageView,
        FrameLayout contentContainer, Button actionButton, LinearLayoutCompat actionsLayout,
        ToolbarTextBinding toolbarItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.labelView = labelView;
        this.divider = divider;
        this.statusView = statusView;
        this.countView = countView;
        this.dateView = dateView;
        this.scoreView = scoreView;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
        this.actionsLayout = actionsLayout;
        this.toolbarItem = toolbarItem;
    }

    /**
     * Both setters accept null, so a subclass that reads mUiState or mBookmarkResult must allow
     * for either being unset.
     */
    public abstract void setUiState(@Nullable CompositeDisposable uiState);

    public abstract void setBookmarkResult(@Nullable BookmarkResultViewModel bookmarkResult);
}
