/*
 * Binds a conversation screen to a ConversationViewModel and a CompositeDisposable, set through
 * setConversation and setViewModel. Each setter, each observed LiveData change and invalidateAll
 * only sets bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose mask matches. The transcript and
 * button icon LiveData are observed as local fields 0 and 1, and the included ActionItemBinding
 * inputLayout is field 2. inputLayout also receives the lifecycle owner, invalidation and rebinds
 * together with this binding.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ChatActionListener;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.chat.conversation.ConversationViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

public class ChatConversationBinding extends ConversationBinding implements ClickHandler.ClickCallback, ChatActionListener.ChatActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Ten views are tracked; the view at index 1 contains layout_voice_record, whose binding
        // is stored at index 4 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(
                1,
                new String[]{"layout_voice_record"},
                new int[]{4},
                new int[]{R.layout.layout_voice_record});
    }

    @Nullable
    private static final SparseIntArray VIEW_INDICES;

    static {
        // Views that have an id but no expressions of their own get fixed slots 5 to 9, so the
        // constructor can take them from the same array.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.backgroundImageView, 5);
        VIEW_INDICES.put(R.id.toolbarView, 6);
        VIEW_INDICES.put(R.id.endTextView, 7);
        VIEW_INDICES.put(R.id.messagesRecyclerView, 8);
        VIEW_INDICES.put(R.id.messageLayout, 9);
    }

    /**
     * Created once in the constructor and reused on every binding pass, so the target view gets
     * the same listener instance each time.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final Function0 recordCallback;
    /**
     * Bit map of pending work: 0x1 transcript, 0x2 button icon, 0x4 included layout, 0x8
     * conversation, 0x10 view model, 0x20 full refresh. It is guarded by synchronized(this)
     * because setters and LiveData callbacks can change it while executeBindings reads it.
     */
    private long dirtyFlags;
    /**
     * Created lazily as a single watcher that is rebound to each new presenter rather than
     * replaced.
     */
    private MessageTextWatcher textWatcher;

    public ChatConversationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-slot array using INCLUDES and
        // VIEW_INDICES; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_INDICES));
    }

    private ChatConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ActionItemBinding) bindings[4], (ImageView) bindings[5], (ShapeableImageView) bindings[3], (TextView) bindings[7], (ConstraintLayout) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[9], (RecyclerView) bindings[8], (ConstraintLayout) bindings[0], (MaterialToolbar) bindings[6]);
        this.dirtyFlags = -1L;
        // Links the included layout to this binding so that its rebinds are driven from here.
        this.setContainedBinding(this.inputLayout);
        // Clears the tags that mapBindings used to find these views.
        this.avatarImage.setTag(null);
        this.bottomBar.setTag(null);
        this.contentLayout.setTag(null);
        this.messageInput.setTag(null);
        this.setRootTag(root);
        // Source ids 2 and 1 come back to onClick and _internalCallbackHandleCallback, which both ignore them.
        this.clickListener = new ClickHandler(this, 2);
        this.recordCallback = new ChatActionListener(this, 1);
        // Overwrites the -1 set above with 0x20, which every mask in executeBindings contains, so
        // the first pass binds all views.
        this.invalidateAll();
    }

    /**
     * Local field 2. Only field id 0, a change of the whole object, marks bit 0x4 and returns
     * true; any other property id is ignored.
     */
    private boolean onRecordStateChanged(ActionItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1. A value change sets bit 0x2, which selects only the icon branch of
     * executeBindings.
     */
    private boolean onUnreadCountChanged(MediatorLiveData<Integer> countLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0. A value change sets bit 0x1, so the next pass only re-reads the transcript
     * and pushes it to inputLayout.
     */
    private boolean onMessageChanged(LiveData<String> messageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        final ConversationViewModel presenterClickAction = mConversation;
        boolean presenterHasValue = (presenterClickAction != null) ? true : false;
        if (presenterHasValue) {
            presenterClickAction.send();
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackHandleCallback(int sourceId) {
        final ConversationViewModel presenterRecord = mConversation;
        boolean presenterHasValue = (presenterRecord != null) ? true : false;
        if (presenterHasValue) {
            presenterRecord.stopRecording();
        }
        return null;
    }

    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable topic) {
        this.mViewModel = topic;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setConversation(@Nullable ConversationViewModel presenter) {
        this.mConversation = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: changes that arrive during this pass set fresh
            // bits that the next pass picks up, so they are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConversationViewModel presenter = this.mConversation;
        int presenterButtonIconInt = 0;
        LiveData<String> presenterTranscript = null;
        LiveData<Integer> presenterButtonIcon = null;
        Integer presenterButtonIconGetValue = null;
        String presenterTranscriptGetValue = null;
        MessageTextWatcher presenterTextWatcher = null;
        io.reactivex.disposables.CompositeDisposable topic = this.mViewModel;

        // 0x2b is the union of the transcript, icon, conversation and full-refresh bits; when none
        // of them is set, no presenter data is read.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (presenter != null) {
                    // read presenter.transcript
                    presenterTranscript = presenter.getTranscript();
                }
                // Registering again on each pass moves observation to the current presenter's
                // LiveData; a null value drops the old observer.
                updateLiveDataRegistration(0, presenterTranscript);


                if (presenterTranscript != null) {
                    // read presenter.transcript.getValue()
                    presenterTranscriptGetValue = presenterTranscript.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                if (presenter != null) {
                    // read presenter.buttonIcon
                    presenterButtonIcon = presenter.getButtonIcon();
                }
                updateLiveDataRegistration(1, presenterButtonIcon);


                if (presenterButtonIcon != null) {
                    // read presenter.buttonIcon.getValue()
                    presenterButtonIconGetValue = presenterButtonIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.buttonIcon.getValue())
                presenterButtonIconInt = ViewDataBinding.safeUnbox(presenterButtonIconGetValue);
            }
            // Example: after setConversation the 0x8 bit passes this check, the shared watcher is
            // pointed at the new presenter, and bind returns it. With a null presenter the branch
            // is skipped and presenterTextWatcher stays null.
            if ((dirtyFlags & 0x28L) != 0 && presenter != null) {


                if (textWatcher == null) {
                    textWatcher = new MessageTextWatcher();
                }
                presenterTextWatcher = textWatcher.bind(presenter);
            }
        }
        // Only a full refresh sets the record callback, since that callback object never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.inputLayout.setOnClickAction(this.recordCallback);
        }
        // Runs on a full refresh or after setViewModel.
        if ((dirtyFlags & 0x30L) != 0) {

            this.inputLayout.setItem(topic);
            co.windly.limbo.mvvm.b.a.a(this.avatarImage, topic, this.clickListener, null);
        }
        // Example: a transcript change sets only 0x1, so of all the view updates only this one and
        // the final executeBindingsOn run.
        if ((dirtyFlags & 0x29L) != 0) {

            this.inputLayout.setText(presenterTranscriptGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.avatarImage.setImageResource(presenterButtonIconInt);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the on-text-changed hook is supplied; the before-change, after-change and
            // inverse listeners are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) (presenterTextWatcher), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (null), (androidx.databinding.InverseBindingListener) (null));
        }
        // Runs on every pass, whatever bits were set here, so the include's own pending work is
        // flushed too.
        executeBindingsOn(this.inputLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is part of every mask checked in
            // executeBindings, so earlier bits add nothing.
            dirtyFlags = 0x20L;
        }
        // Invalidates the include as well, so both rebind together.
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable changes by registration slot 0, 1 or 2; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((LiveData<String>) object, fieldId
                );
            case 1:
                return onUnreadCountChanged((MediatorLiveData<Integer>) object, fieldId
                );
            case 2:
                return onRecordStateChanged((ActionItemBinding) object, fieldId
                );
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's LiveData is observed on the same lifecycle.
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setConversation((ConversationViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((io.reactivex.disposables.CompositeDisposable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * One instance is shared across presenters; bind swaps the target and returns null when there
     * is no presenter, so the binding pass then installs no listener.
     */
    public static class MessageTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private ConversationViewModel presenter;

        public MessageTextWatcher bind(ConversationViewModel presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards each text change unchanged to the currently bound presenter.
            presenter.onTextChanged(s, start, before, count);
        }
    }

}
