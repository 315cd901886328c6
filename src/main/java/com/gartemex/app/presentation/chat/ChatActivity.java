/*
 * Declares an activity that lazily obtains its ChatViewModel from its own ViewModelStore, using
 * the factory supplied by BaseActivity, and names the layout it inflates.
 */
package com.gartemex.app.presentation.chat;

import androidx.lifecycle.ViewModelLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.FragmentContainerBinding;
import com.gartemex.app.shared.base.activity.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ChatActivity extends BaseActivity<FragmentContainerBinding, ChatViewModel> {

  private final Lazy<ChatViewModel> viewModel;

  public ChatActivity() {
    // Nothing is created until first access, and the lambda reads getViewModelFactory at that
    // point rather than during construction.
    viewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(ChatViewModel.class),
        new ViewModelStoreProvider(this),
        () -> getViewModelFactory());
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_chat;
  }
}
