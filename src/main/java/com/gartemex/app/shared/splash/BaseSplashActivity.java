/*
 * Runs the splash flow shared by subclasses. onCreate subscribes to the tutorial flag and to the
 * AuthCheckViewModel result, then starts the tutorial check. A seen tutorial triggers the
 * authentication check, whose integer result picks home or sign-in before the splash finishes. An
 * unseen tutorial, or a failed check, hands off to closeSplash.
 */
package com.gartemex.app.shared.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.shared.LayoutIds;
import com.gartemex.app.shared.databinding.ImageViewBaseBinding;
import com.gartemex.app.shared.base.activity.BaseActivity;
import com.gartemex.app.shared.startup.AuthCheckViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public abstract class BaseSplashActivity
    extends BaseActivity<ImageViewBaseBinding, SplashViewModel>
    implements SplashNavigator {

  /**
   * Each view model is created on first access, in this activity's ViewModelStore, with the
   * factory getViewModelFactory returns at that moment.
   */
  private final Lazy splashViewModel = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(SplashViewModel.class),
      new SplashViewModelStoreProvider(this),
      new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
          return getViewModelFactory();
        }
      }
  );

  private final Lazy tutorialViewModel = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(AuthCheckViewModel.class),
      new TutorialViewModelStoreProvider(this),
      new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
          return getViewModelFactory();
        }
      }
  );

  private AuthCheckViewModel getTutorialViewModel() {
    return (AuthCheckViewModel) tutorialViewModel.getValue();
  }

  /**
   * Navigates to the specified route after splash screen.
   *
   * @param result destination route.
   */
  private void navigateAfterSplash(int result) {
    // Results 0 (home) and 2 (explore) go home, and 1 goes to sign in. Any other value opens
    // nothing but still finishes the splash.
    if (result == 0 || result == 2) {
      openHome();

    } else if (result == 1) {
      openLogin();
    }

    finish();
  }

  @Override public int getLayoutResourceId() {
    return LayoutIds.activitySplashLayout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Both observers are attached before the check starts. Because they are bound to this
    // activity's lifecycle, values reach them only while it is started or resumed.
    super.onCreate(savedInstanceState);

    // Wait for tutorial domainManager to respond.
    getSplashViewModel().getTutorialSeen().observe(this, this::handleTutorialState);

    // Wait for authentication check to respond.
    getTutorialViewModel().getResult().observe(this, this::navigateAfterSplash);

    // Begin tutorial status check.
    getSplashViewModel().startTutorialCheck();
  }

    public SplashViewModel getSplashViewModel() {
        return (SplashViewModel) splashViewModel.getValue();
    }

  /**
   * True continues to checkAuthentication, whose result arrives in navigateAfterSplash. False,
   * which SplashViewModel also posts when the check fails, goes to closeSplash without an
   * authentication check.
   */
  protected final void handleTutorialState(boolean isTutorialSeen) {
    if (isTutorialSeen) {
      getTutorialViewModel().checkAuthentication();
      return;
    }

    if (!isTutorialSeen) {
      closeSplash();
    }
  }
}
