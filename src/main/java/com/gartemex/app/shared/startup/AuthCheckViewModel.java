/*
 * Decides which screen to open at startup and reports the choice as an integer on a LiveData: 0
 * for home, 1 for login and 2 for explore. checkAuthentication subscribes to the repository's
 * authentication check. On success the explore holder is consulted first, and only when it reports
 * no education does the authenticated flag pick home or login. An error is logged and also leads
 * to login.
 */
package com.gartemex.app.shared.startup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import co.windly.limbo.mvvm.f.a;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.EducationExamTypeHolder;

import io.reactivex.disposables.Disposable;

public final class AuthCheckViewModel extends a {


    /**
     * The read-only view of resultData that is handed to observers.
     */
    private final LiveData<Integer> result;

    private AuthRepository authManager;

    private EducationExamTypeHolder exploreManager;


    private final MutableLiveData<Integer> resultData;

    public AuthCheckViewModel(AuthRepository authRepository, EducationExamTypeHolder educationExamTypeHolder) {
        super();

        this.authManager = authRepository;
        this.exploreManager = educationExamTypeHolder;
        this.resultData = new MutableLiveData<>();
        this.result = this.resultData;
    }

    private final void handleCheckIsAuthenticatedError(Throwable error) {

        Logger logger = Logger.instance;
        logger.debug("An error occurred while checking whether user is authenticated.");
        logger.error(error);
        // Posts the same code as navigateToLogin, so a failed check sends the user to login.
        this.resultData.postValue(1);
    }

    private final void handleCheckIsAuthenticatedSuccess(boolean isAuthenticated) {

        // Explore takes precedence even over a user who is authenticated.
        if (this.exploreManager.hasEducation()) {

            Logger.instance.warn("Authentication confirmed in explore mode.");
            navigateToExplore();
            return;
        }

        Logger.instance.warn("Successfully checked whether user is authenticated.");

        // Exactly one of the two branches runs, so each success posts a single code.
        if (isAuthenticated) {
            navigateHome();
        } else if (!isAuthenticated) {
            navigateToLogin();
        }
    }

    public final void checkAuthentication() {

        Disposable disposable = this.authManager.checkIsAuthenticated().subscribe(
                isAuthenticated -> handleCheckIsAuthenticatedSuccess((boolean) isAuthenticated),
                error -> handleCheckIsAuthenticatedError(error));

        // The subscription is kept in getCompositeDisposable() rather than being dropped.
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    public final void navigateHome() {

        // postValue may be called from any thread. If several values are posted before the main
        // thread delivers them, observers see only the last one.
        this.resultData.postValue(0);
    }

    public final LiveData<Integer> getResult() {
        return this.result;
    }

    public final void navigateToExplore() {

        this.resultData.postValue(2);
    }

    public final void navigateToLogin() {

        this.resultData.postValue(1);
    }
}
