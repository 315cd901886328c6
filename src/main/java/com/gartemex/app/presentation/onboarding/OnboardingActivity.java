/*
 * Hosts the tutorial pager and ties it to OnboardingViewModel both ways. A page the user swipes to
 * is reported to the view model, and the view model's page value moves the pager, as when the next
 * step advances it. A tutorialFinished event starts AuthActivity and closes this screen.
 */
package com.gartemex.app.presentation.onboarding;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.gartemex.app.R;
import com.gartemex.app.databinding.OnboardingBinding;
import com.gartemex.app.presentation.onboarding.tutorial.pager.TutorialPagerAdapter;
import com.gartemex.app.presentation.auth.AuthActivity;
import com.gartemex.app.shared.base.activity.BaseActivity;

/**
 * The tutorial: TutorialPagerAdapter's pages with their dots, a skip text and a next button. Its
 * end, or skip, stores the tutorial as seen and goes on to sign in.
 */
public final class OnboardingActivity extends BaseActivity<OnboardingBinding, OnboardingViewModel> {

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_onboarding;
  }

  @Override
  public void onBindingCreated(OnboardingBinding binding) {
    final OnboardingViewModel viewModel = getViewModel();
    binding.setOnboardingViewModel(viewModel);
    binding.setViewModel(viewModel.getCompositeDisposable());
    binding.viewPager.setAdapter(new TutorialPagerAdapter(this));
    binding.dotsIndicator.setViewPager2(binding.viewPager);
    // Together with the page observer below, this forms a loop that settles: the page set from
    // here is the one already shown.
    binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        viewModel.onPageSelected(position);
      }
    });
    viewModel.getPage().observe(this, binding.viewPager::setCurrentItem);
    // The event's value is ignored, so any emission leads to sign-in.
    viewModel.getTutorialFinished().observe(this, finished -> openLogin());
  }

  private void openLogin() {
    startActivity(new Intent(this, AuthActivity.class));
    // Finishing here means that pressing back from sign-in does not return to the tutorial.
    finish();
  }
}
