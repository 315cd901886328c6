/*
 * ViewPager2 adapter for the performance screen's two tabs. Position 0 creates a topic map
 * fragment and position 1 a score history fragment, each built new when the pager asks.
 * getItemCount returns a fixed two, so the pager requests only those positions, and any other
 * position throws.
 */
package com.gartemex.app.presentation.main.performance.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gartemex.app.presentation.main.performance.results.ScoreHistoryFragment;
import com.gartemex.app.presentation.main.performance.topics.TopicMapFragment;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PerformancePagerAdapter extends FragmentStateAdapter {

    /**
     * Must match the cases handled in createFragment, or the pager will request a position that
     * throws.
     */
    private static final int MAX_CHILD_FRAGMENTS = 2;

    public static final Companion companion = new Companion(null);

    public PerformancePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;

        switch (position) {
            case 0:
                fragment = TopicMapFragment.Companion.newInstance();
                break;
            case 1:
                fragment = ScoreHistoryFragment.Factory.create();
                break;
            default:
                throw new IllegalArgumentException("Invalid Position Supplied");
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return MAX_CHILD_FRAGMENTS;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
