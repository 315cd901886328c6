/*
 * Supplies the three onboarding pages to a ViewPager2. For each position it takes the entry at
 * that index from four parallel resource arrays and passes them to TutorialFragment's factory. The
 * arrays, the bound check in createFragment and getItemCount must all agree on three pages.
 */
package com.gartemex.app.presentation.onboarding.tutorial.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gartemex.app.R;
import com.gartemex.app.presentation.onboarding.tutorial.TutorialFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TutorialPagerAdapter extends FragmentStateAdapter {

  public static final Companion Companion = new Companion(null);

  /**
   * Indexed by page position, so keep the same order in all four arrays. For example, position 1
   * yields ic_tutorial_2_img, tutorial_2_title, tutorial_2_subtitle and secondtutorialscreen.
   */
  private final int[] imageResIds = {
      R.drawable.ic_tutorial_1_img,
      R.drawable.ic_tutorial_2_img,
      R.drawable.ic_tutorial_3_img
  };

  private final int[] titleResIds = {
      R.string.tutorial_1_title,
      R.string.tutorial_2_title,
      R.string.tutorial_3_title
  };

  private final int[] backgroundColorResIds = {
      R.color.firsttutorialscreen,
      R.color.secondtutorialscreen,
      R.color.thirdtutorialscreen
  };

  private final int[] subtitleResIds = {
      R.string.tutorial_1_subtitle,
      R.string.tutorial_2_subtitle,
      R.string.tutorial_3_subtitle
  };

  public TutorialPagerAdapter(FragmentActivity fragment) {
    super(fragment);
  }

  @Override
  public Fragment createFragment(int position) {

    // A position outside 0 to 2 throws here, before any array is indexed; for example, position 3
    // fails at this check.
    if (!(position >= 0 && position < 3)) {
      throw new IllegalArgumentException("Invalid Position Supplied");
    }

    return TutorialFragment.Companion.newInstance(
        imageResIds[position],
        titleResIds[position],
        subtitleResIds[position],
        backgroundColorResIds[position]
    );
  }

  @Override
  public int getItemCount() {
    // Fixed page count; changing it also means changing the arrays and the check in
    // createFragment.
    return 3;
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
