/*
 * Dagger factory that builds a fresh ConversationResources on every get, pulling Resources from
 * the injected provider each time; create wraps a provider and newInstance builds straight from a
 * Resources already at hand.
 */
package com.gartemex.app.presentation.chat.conversation;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationResourcesFactory implements Factory<ConversationResources> {
   private final Provider<Resources> resourcesProvider;

   public ConversationResourcesFactory(Provider<Resources> resourcesProvider) {
      this.resourcesProvider = resourcesProvider;
   }

   public static ConversationResourcesFactory create(Provider<Resources> resourcesProvider) {
      return new ConversationResourcesFactory(resourcesProvider);
   }

   public static ConversationResources newInstance(Resources resources) {
      return new ConversationResources(resources);
   }

   @Override
   public ConversationResources get() {
      // The provider is queried here, not in the constructor, so Resources is resolved only when
      // an instance is requested.
      return newInstance(this.resourcesProvider.get());
   }
}
