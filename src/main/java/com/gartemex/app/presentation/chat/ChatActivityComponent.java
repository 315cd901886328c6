/*
 * Dagger injector for ChatActivity, with a nested Builder acting as its AndroidInjector factory.
 */
package com.gartemex.app.presentation.chat;

import dagger.android.AndroidInjector;

public interface ChatActivityComponent extends AndroidInjector<ChatActivity> {

  interface Builder extends AndroidInjector.Factory<ChatActivity> {
  }
}
