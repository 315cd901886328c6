/*
 * Contract for the conversation screen that combines fragment and snackbar hosting, with a default
 * hideKeyboard that works through the host's fragment trait.
 */
package com.gartemex.app.presentation.chat.conversation;

import androidx.fragment.app.FragmentActivity;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.network.KeyboardUtils;

public interface ConversationView extends FragmentHost, SnackbarHost {

  default void hideKeyboard() {
    FragmentActivity activity = getFragmentTrait().getActivity();
    // Skipped when the fragment trait has no activity.
    if (activity != null) {
      KeyboardUtils.hideKeyboard(activity);
    }
  }
}
