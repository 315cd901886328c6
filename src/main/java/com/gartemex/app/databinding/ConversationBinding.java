/*
 * Declares the binding for a conversation screen layout. It holds final references to the toolbar,
 * message list, message input, bottom bar and other views, plus two bindable variables. A subclass
 * maps the inflated layout, passes each view to the constructor and implements the two setters for
 * the variables.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.chat.conversation.ConversationViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class ConversationBinding extends ViewDataBinding {


// variables
    @Bindable
    protected ConversationViewModel mConversation;
    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mViewModel;

    /**
     * inputLayout is itself the binding of an included layout, not a plain view, so it carries its
     * own views and variables.
     */
    @NonNull
    public final ActionItemBinding inputLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextInputEditText messageInput;
    @NonNull
    public final TextInputLayout messageInputLayout;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Views are stored exactly as passed. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass will track.
     */
    protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionItemBinding inputLayout, ImageView iconView, ShapeableImageView avatarImage
        , TextView messageText, ConstraintLayout contentLayout, TextInputEditText messageInput
        , TextInputLayout messageInputLayout, RecyclerView messageList, ConstraintLayout bottomBar
        , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.messageInput = messageInput;
        this.messageInputLayout = messageInputLayout;
        this.messageList = messageList;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }
    /**
     * Both setters accept null, so bound expressions must cope with an unset variable.
     */
    public abstract void setConversation(@Nullable ConversationViewModel Conversation);
    public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel);
}
