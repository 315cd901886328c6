/*
 * Navigates from a steps screen to the thank-you screen, carrying a question id, whether the
 * result was suggested, and feedback text. DefaultImpls holds the navigation body and a bridge
 * that fills in default values for the last two arguments.
 */
package com.gartemex.app.presentation.solution.steps;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.AppDirections;
import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.StringCompanionObject;

public interface StepsNavigation extends MvvmView {
  void navigateToThankYouFragment(long questionId, boolean isSuggested, String feedback);

  final class DefaultImpls {
    /**
     * FragmentKt.findNavController needs a Fragment, so getNavigationTrait() must return one that is attached to a
     * navigation graph.
     */
    public static void navigateToThankYouFragment(StepsNavigation navigation, long questionId, boolean isSuggested, String feedback) {
      final var controller = FragmentKt.findNavController(navigation.getNavigationTrait());
      // The destination and its arguments come from the AppDirections action, and the three values
      // go into it exactly as given.
      controller.navigate(AppDirections.Companion.toThankYouFragment(questionId, isSuggested, feedback));
    }

    // Default-argument bridge: bit 2 of the mask defaults isSuggested, bit 4 defaults feedback.
    public static void navigateToThankYouFragment$default(StepsNavigation navigation, long questionId, boolean isSuggested, String feedback, int mask, Object handler) {
      // A non-null handler marks a super call with default arguments, which this bridge rejects by
      // throwing.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToThankYouFragment");
      }
      // The bridge calls through the interface, so an implementing class's override still runs.
      // Example: mask 6 sets both bits and sends isSuggested true with the default string, while
      // mask 0 passes both given values unchanged.
      navigation.navigateToThankYouFragment(questionId, (mask & 2) != 0 ? true : isSuggested,
          (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : feedback);
    }
  }
}
