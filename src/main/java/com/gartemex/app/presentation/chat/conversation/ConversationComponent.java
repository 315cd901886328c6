/*
 * Dagger injector for ConversationFragment, whose nested Builder serves as the AndroidInjector
 * factory.
 */
package com.gartemex.app.presentation.chat.conversation;

import dagger.android.AndroidInjector;

public interface ConversationComponent extends AndroidInjector<ConversationFragment> {

  interface Builder extends AndroidInjector.Factory<ConversationFragment> {
  }
}
