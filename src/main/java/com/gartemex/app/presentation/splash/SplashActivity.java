package com.gartemex.app.presentation.splash;

import android.content.Intent;

import com.gartemex.app.presentation.auth.AuthActivity;
import com.gartemex.app.presentation.main.MainActivity;
import com.gartemex.app.presentation.onboarding.OnboardingActivity;
import com.gartemex.app.shared.splash.BaseSplashActivity;

/**
 * The launcher: the splash, which leads to the tutorial, the sign-in screens or the main screen.
 */
public final class SplashActivity extends BaseSplashActivity {

  public static final String MAIN_ACTIVITY = MainActivity.class.getName();

  public static final String AUTH_ACTIVITY = AuthActivity.class.getName();

  @Override
  public void openTutorial() {
    startActivity(new Intent(this, OnboardingActivity.class));
  }

  @Override
  public void openHome() {
    startActivity(new Intent(this, MainActivity.class));
  }

  @Override
  public void openLogin() {
    startActivity(new Intent(this, AuthActivity.class));
  }

  /** The tutorial was not seen, or the check failed: the tutorial comes next. */
  @Override
  public void closeSplash() {
    openTutorial();
    finish();
  }
}
