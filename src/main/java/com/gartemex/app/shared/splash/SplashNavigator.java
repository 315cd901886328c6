package com.gartemex.app.shared.splash;

import co.windly.limbo.mvvm.e.a;

public interface SplashNavigator extends a {

  /**
   * Navigates to tutorial screen.
   */
  void openTutorial();

  /**
   * Navigates to home screen.
   */
  void openHome();

  /**
   * Navigates to the sign-in screens.
   */
  void openLogin();

  /**
   * Called when the tutorial was not seen or the tutorial check failed.
   */
  void closeSplash();
}
