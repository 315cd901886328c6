/*
 * Holds the main screen's state: a progress flag, a refresh event and a sign-up data event, each
 * exposed read-only through LiveData getters. logout() runs the data clearer's clearAll stream and
 * toggles progress around it. On success it fires refresh, and on error it hands the failure to
 * the shared error handler. checkEducationProfile() reads the education from the exam-type holder
 * if one is present, else builds it from the user repository. It then emits sign-up data only when
 * no subjects are chosen.
 */
package com.gartemex.app.presentation.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.DataClearer;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

public final class MainViewModel extends BaseViewModel {

    private final ErrorMessages errorResources;

    private final LiveData<SignUpData> signUpData;
    /**
     * Written here and read through signUpData, which is the same object typed as LiveData, so
     * observers of that getter cannot post to it.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<SignUpData> mutableSignUpData;

    private UserRepository userDomainManager;
    private DataClearer logoutDomainManager;
    private EducationExamTypeHolder exploreManager;

    private final MutableLiveData<Boolean> mutableProgress;
    private final LiveData<Boolean> progress;
    /**
     * Refresh carries no payload; call() fires it when logout succeeds.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> mutableRefresh;
    private final LiveData<Object> refresh;

    public MainViewModel(FormValidator ordnunger,
                         final ErrorMessages errorResources,
                         UserRepository userDomainManager,
                         DataClearer logoutDomainManager,
                         EducationExamTypeHolder exploreManager) {
        super(ordnunger);

        this.errorResources = errorResources;
        this.userDomainManager = userDomainManager;
        this.logoutDomainManager = logoutDomainManager;
        this.exploreManager = exploreManager;

        mutableSignUpData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        signUpData = mutableSignUpData;

        mutableRefresh = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        refresh = mutableRefresh;

        mutableProgress = new MutableLiveData<>();
        progress = mutableProgress;
    }

    /**
     * Progress is posted true in the first callback and false in the second. Success fires refresh
     * and failure goes to handleError. The subscription is passed along with getCompositeDisposable().
     */
    private io.reactivex.disposables.Disposable subscribeToLogout() {
        // Show progress while logging out, then report the result
        io.reactivex.disposables.Disposable subscription = logoutDomainManager
            .clearAll()
            .doOnSubscribe(disposable -> {
                // Posted rather than set, so the flag can be updated from whatever thread the
                // logout stream subscribes or finishes on.
                updateProgress(true);
            })
            .doFinally(() -> {
                // doFinally runs after success, error or disposal, so progress is cleared in each
                // case.
                updateProgress(false);
            })
            .subscribe(
                this::handleLogoutSuccess,
                this::handleLogoutError
            );
        // Registers the subscription in the base class's composite disposable; logout() discards
        // the returned value.
        return io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    private void updateProgress(final boolean enabled) {
        mutableProgress.postValue(enabled);
    }

    private void handleLogoutError(final Throwable error) {
        Logger.INSTANCE.debug("Error while logging out " + error);
        handleError(errorResources, error);
    }

    private void handleLogoutSuccess() {
        mutableRefresh.call();
    }

    public void logout() {
        subscribeToLogout();
    }

    public void checkEducationProfile() {
        Education education;
        if (exploreManager.hasEducation()) {
            education = exploreManager.getEducation();
        } else {
            education = userDomainManager.buildEducation();
        }

        // Only a profile with no subjects produces sign-up data; when subjects are already chosen
        // nothing is posted.
        if (education.getSubjects().isEmpty()) {
            long examTypeId = education.getExamTypeId();
            String educationLevel = education.getEducationLevel();
            // Only the education level and exam type id come from the profile; the other
            // arguments are SignUpData's defaults.
            mutableSignUpData.postValue(new SignUpData("", "",
                "", "", educationLevel
                , examTypeId, 0, "", new java.util.ArrayList<>())
            );
        }
    }

    public LiveData<Boolean> getProgress() {
        return progress;
    }

    public LiveData<Object> getRefresh() {
        return refresh;
    }

    public LiveData<SignUpData> getSignUpData() {
        return signUpData;
    }

    /**
     * Consults only the exam-type holder, not the user repository fallback that
     * checkEducationProfile uses.
     */
    public boolean hasEducation() {
        return exploreManager.hasEducation();
    }
}
