/*
 * The two modes ConversationViewModel switches between; it starts in IDLE.
 */
package com.gartemex.app.presentation.chat.conversation;

public enum ConversationState {
  IDLE,
  RECORDING_ACTIVE
}
