package com.gartemex.app.presentation.onboarding;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.R;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.repository.SyncFlagStore;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

/**
 * Drives the onboarding host: the page shown, its screen colour, and the next button, which reads
 * "start" on the last page. Finishing the tutorial, from its end or through skip, stores it as
 * seen and then fires tutorialFinished.
 */
public final class OnboardingViewModel extends co.windly.limbo.mvvm.f.a {

  /** One screen colour per page of TutorialPagerAdapter, in the same order. */
  private static final int[] SCREEN_COLORS = {
      R.color.firsttutorialscreen,
      R.color.secondtutorialscreen,
      R.color.thirdtutorialscreen
  };

  private final SyncFlagStore tutorialStore;

  private final Resources resources;

  private final MutableLiveData<Integer> page = new MutableLiveData<>();

  private final MutableLiveData<String> buttonText = new MutableLiveData<>();

  private final MutableLiveData<Integer> buttonColor = new MutableLiveData<>();

  private final MutableLiveData<Integer> screenColor = new MutableLiveData<>();

  private final EventLiveData<Object> tutorialFinished = new EventLiveData<>();

  public OnboardingViewModel(SyncFlagStore tutorialStore, Resources resources) {
    this.tutorialStore = tutorialStore;
    this.resources = resources;
    onPageSelected(0);
  }

  public void onPageSelected(int position) {
    final boolean lastPage = position == SCREEN_COLORS.length - 1;
    page.setValue(position);
    screenColor.setValue(ResourcesCompat.getColor(resources, SCREEN_COLORS[position], null));
    buttonText.setValue(resources.getString(lastPage ? R.string.tutorial_start : R.string.common_next));
    buttonColor.setValue(ResourcesCompat.getColor(resources, lastPage ? R.color.darkGreen : R.color.primaryCobalt, null));
  }

  public void nextPage() {
    final int current = page.getValue();
    if (current < SCREEN_COLORS.length - 1) {
      onPageSelected(current + 1);
    } else {
      finishTutorial();
    }
  }

  /**
   * If the flag can't be stored, the user still goes on, and sees the tutorial again next time.
   */
  public void finishTutorial() {
    final Disposable disposable = tutorialStore.enableSyncFlag()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
        tutorialFinished::call,
        error -> {
          Logger.INSTANCE.error(error);
          tutorialFinished.call();
        });
    DisposableKt.addTo(disposable, getCompositeDisposable());
  }

  public LiveData<Integer> getPage() {
    return page;
  }

  public LiveData<String> getButtonText() {
    return buttonText;
  }

  public LiveData<Integer> getButtonColor() {
    return buttonColor;
  }

  public LiveData<Integer> getScreenColor() {
    return screenColor;
  }

  public LiveData<Object> getTutorialFinished() {
    return tutorialFinished;
  }
}
