/*
 * Dagger factory for ChatViewModel: the factory itself is one lazily created instance, while each
 * get call builds a new view model.
 */
package com.gartemex.app.presentation.chat;

import dagger.internal.Factory;

public final class ChatViewModelFactory implements Factory<ChatViewModel> {

   public static ChatViewModelFactory create() {
      return SingletonHolder.INSTANCE;
   }

   public static ChatViewModel newInstance() {
      return new ChatViewModel();
   }

   @Override
   public ChatViewModel get() {
      return newInstance();
   }

   /**
    * The holder class defers creating INSTANCE until create first reads it.
    */
   private static final class SingletonHolder {
      private static final ChatViewModelFactory INSTANCE = new ChatViewModelFactory();
   }
}
