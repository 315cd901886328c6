/*
 * Dagger factory for ConversationViewModel that resolves ConversationResources from its provider
 * on each get and passes it to a new view model, so every call yields a separate instance; create
 * wraps a provider, and newInstance builds directly from a ready ConversationResources.
 */
package com.gartemex.app.presentation.chat.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewModelFactory implements Factory<ConversationViewModel> {
   private final Provider<ConversationResources> resourcesProvider;

   public ConversationViewModelFactory(Provider<ConversationResources> resourcesProvider) {
      this.resourcesProvider = resourcesProvider;
   }

   public static ConversationViewModelFactory create(Provider<ConversationResources> resourcesProvider) {
      return new ConversationViewModelFactory(resourcesProvider);
   }

   public static ConversationViewModel newInstance(ConversationResources conversationResources) {
      return new ConversationViewModel(conversationResources);
   }

   @Override
   public ConversationViewModel get() {
      return newInstance(this.resourcesProvider.get());
   }
}
