package com.gartemex.app.presentation.splash;

import android.content.Intent;

import com.gartemex.app.presentation.auth.AuthActivity;
import com.gartemex.app.presentation.onboarding.OnboardingActivity;
import com.gartemex.app.shared.splash.BaseSplashActivity;

/**
 * The launcher: the splash, which leads to the tutorial, the sign-in screens or the main screen.
 * The main screen is named, not referenced, until it is in the build.
 */
public final class SplashActivity extends BaseSplashActivity {

  public static final String MAIN_ACTIVITY = "com.gartemex.app.presentation.main.MainActivity";

  public static final String AUTH_ACTIVITY = AuthActivity.class.getName();

  @Override
  public void openTutorial() {
    startActivity(new Intent(this, OnboardingActivity.class));
  }

  @Override
  public void openHome() {
    startActivity(new Intent().setClassName(this, MAIN_ACTIVITY));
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
