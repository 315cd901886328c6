/*
 * Turns a count of seconds into display text through the common_time_format string resource;
 * ConversationViewModel uses it to label each timer tick.
 */
package com.gartemex.app.presentation.chat.conversation;

import android.content.res.Resources;

import com.gartemex.app.R;

public final class ConversationResources {

  private static final long MINUTE_IN_SECONDS = 60;

  private final Resources resources;

  public ConversationResources(Resources resources) {
    this.resources = resources;
  }

  /**
   * Whole minutes and the leftover seconds are the two format arguments, e.g. 125 passes 2 and 5.
   */
  public final String formatTime(long seconds) {
    return resources.getString(
      R.string.common_time_format,
      seconds / MINUTE_IN_SECONDS,
      seconds % MINUTE_IN_SECONDS
    );
  }
}
