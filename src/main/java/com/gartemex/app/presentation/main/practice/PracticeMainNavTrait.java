/*
 * Gives the practice screen a default way to go "home": instead of navigating, it opens the drawer
 * of the hosting MainActivity.
 */
package com.gartemex.app.presentation.main.practice;

import androidx.fragment.app.FragmentActivity;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.presentation.main.MainActivity;

public interface PracticeMainNavTrait extends FragmentHost {

    default void navigateToMainHome() {
        FragmentActivity activity = getFragmentTrait().getActivity();

        // If the fragment is detached or hosted by another activity, the check fails and the call
        // does nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openDrawer();
        }
    }
}
