/*
 * Opens the navigation drawer from any fragment host whose activity is a MainActivity.
 */
package com.gartemex.app.presentation.main.performance;

import androidx.fragment.app.FragmentActivity;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.presentation.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public interface PerformanceNavigator extends FragmentHost {

  public static final class Defaults {
    public static void openDrawer(PerformanceNavigator navigator) {
      Intrinsics.checkNotNullParameter(navigator, "this");
      // When the fragment has no activity, or its activity is of another type, mainActivity stays
      // null and the call quietly does nothing.
      FragmentActivity activity = navigator.getFragmentTrait().getActivity();
      MainActivity mainActivity;
      if (activity instanceof MainActivity) {
        mainActivity = (MainActivity)activity;
      } else {
        mainActivity = null;
      }

      if (mainActivity != null) {
        mainActivity.openDrawer();
      }
    }
  }
}
