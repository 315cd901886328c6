package com.gartemex.app.presentation.splash;

import com.gartemex.app.repository.SyncFlagStore;
import com.gartemex.app.shared.splash.SplashViewModel;

/**
 * The splash view model that the view-model factory builds for SplashViewModel.
 */
public final class SplashViewModelImpl extends SplashViewModel {

  public SplashViewModelImpl(SyncFlagStore tutorialStore) {
    super(tutorialStore);
  }
}
