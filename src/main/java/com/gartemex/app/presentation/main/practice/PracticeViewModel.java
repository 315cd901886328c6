/*
 * Holds the practice screen's state: the subject list, header text, explore-mode flag, progress,
 * and one-shot events for sheets, sign-up, sign-in and reset. Most loading and action methods
 * first ask exploreManager.hasEducation(): when true, data comes from the Education held there;
 * otherwise it comes from the user, exam and subject repositories. Results reach the view only
 * through LiveData, each private mutable source exposed by a read-only getter. Rx subscriptions
 * are added to the base class's composite disposable, and several methods call blockingGet,
 * blocking the calling thread until a repository answers.
 */
package com.gartemex.app.presentation.main.practice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.explore.ExploreStrings;
import com.gartemex.app.presentation.main.practice.examswitch.SwitchSheetData;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import io.reactivex.rxkotlin.DisposableKt;

public final class PracticeViewModel extends BaseViewModel {

    private final ErrorMessages errorResources;
    private final ExploreStrings exploreResources;
    private final SubjectRepository subjectsDomainManager;
    private final UserRepository userDomainManager;
    private final ExamRepository examDomainManager;
    private final EducationExamTypeHolder exploreManager;
    /**
     * Starts false, so the view sees non-explore mode until loadExploreMode posts the real value.
     */
    private final MutableLiveData<Boolean> exploreModeState = new MutableLiveData<>(false);
    private final LiveData<Boolean> exploreModeLiveData = exploreModeState;
    private final MutableLiveData<ListData> subjectsData = new MutableLiveData<>();
    private final LiveData<ListData> subjectsLiveData = subjectsData;
    private final MutableLiveData<String> firstName = new MutableLiveData<>();
    private final LiveData<String> firstNameLiveData = firstName;
    private final MutableLiveData<String> examTypeName = new MutableLiveData<>();
    private final LiveData<String> examTypeNameLiveData = examTypeName;
    /**
     * EventLiveData fields are one-shot signals; several are fired with call() and carry no
     * payload, so observers react to the event rather than its value.
     */
    private final EventLiveData<List<ExamType>> examTypesEvent = new EventLiveData<>();
    private final LiveData<List<ExamType>> examTypesLiveData = examTypesEvent;
    private final EventLiveData<SignUpData> signUpDataEvent = new EventLiveData<>();
    private final LiveData<SignUpData> signUpDataLiveData = signUpDataEvent;
    private final MutableLiveData<String> exploreTitle = new MutableLiveData<>();
    private final LiveData<String> exploreTitleLiveData = exploreTitle;
    private final EventLiveData<ListData> subjectsSelectionEvent = new EventLiveData<>();
    private final LiveData<ListData> subjectsSelectionLiveData = subjectsSelectionEvent;
    private final EventLiveData<Object> resetEvent = new EventLiveData<>();
    private final LiveData<Object> resetEventLiveData = resetEvent;
    private final EventLiveData<SwitchSheetData> examTypeSelectionEvent = new EventLiveData<>();
    private final LiveData<SwitchSheetData> examTypeSelectionLiveData = examTypeSelectionEvent;
    private final EventLiveData<Object> signInPromptEvent = new EventLiveData<>();
    private final LiveData<Object> signInPromptLiveData = signInPromptEvent;
    /**
     * True while the subject download in loadSubjectsForExam is subscribed; it has no value before
     * the first load.
     */
    private final MutableLiveData<Boolean> verifyProgress = new MutableLiveData<>();
    private final LiveData<Boolean> verifyProgressLiveData = verifyProgress;

    public PracticeViewModel(FormValidator ordnunger,
                      ErrorMessages errorResources,
                      ExploreStrings exploreResources,
                      SubjectRepository subjectsDomainManager,
                      UserRepository userDomainManager,
                      ExamRepository examDomainManager,
                      EducationExamTypeHolder exploreManager) {
        super(ordnunger);
        this.errorResources = errorResources;
        this.exploreResources = exploreResources;
        this.subjectsDomainManager = subjectsDomainManager;
        this.userDomainManager = userDomainManager;
        this.examDomainManager = examDomainManager;
        this.exploreManager = exploreManager;
    }

    /**
     * postValue lets Rx callbacks on any thread update progress; if several values are posted
     * before the main thread runs, the view sees only the last.
     */
    private void updateVerifyProgress(boolean inProgress) {
        verifyProgress.postValue(inProgress);
    }

    public LiveData<Object> getResetEvent() {
        return resetEventLiveData;
    }

    public LiveData<String> getExamTypeName() {
        return examTypeNameLiveData;
    }

    /**
     * Blocks the calling thread until the repository returns the exam types; selectCurrentExamType
     * depends on this synchronous result.
     */
    public List<ExamType> getExamTypeList() {
        return examDomainManager.getExamTypes().blockingGet();
    }

    public LiveData<String> getFirstName() {
        return firstNameLiveData;
    }

    public LiveData<ListData> getSubjects() {
        return subjectsLiveData;
    }

    public LiveData<Boolean> getIsVerifying() {
        return verifyProgressLiveData;
    }

    public LiveData<SignUpData> getSignUpData() {
        return signUpDataLiveData;
    }

    public LiveData<Object> getSignInPrompt() {
        return signInPromptLiveData;
    }

    public LiveData<List<ExamType>> getExamTypes() {
        return examTypesLiveData;
    }

    public LiveData<String> getExploreTitle() {
        return exploreTitleLiveData;
    }

    public LiveData<SwitchSheetData> getExamTypeSelection() {
        return examTypeSelectionLiveData;
    }

    public LiveData<ListData> getSubjectsSelection() {
        return subjectsSelectionLiveData;
    }

    public LiveData<Boolean> getExploreMode() {
        return exploreModeLiveData;
    }

    /**
     * In explore mode the header's first slot holds the explore label text rather than a user's
     * name, paired with the held exam type name.
     */
    private Single<Pair<String, String>> buildExploreHeaderSource() {
        return exploreManager.getExamTypeName()
                .map(it ->
                        new Pair<>(exploreResources.getExploreNameText(), it)
                );
    }

    public void loadExploreMode() {
        exploreModeState.postValue(exploreManager.hasEducation());
    }

    /**
     * Builds the sign-up payload from the explore Education when one is held, otherwise from the
     * user's stored data, and hands it to the view as a one-shot event.
     */
    public void prepareSignUpData() {
        Education education;

        if (exploreManager.hasEducation()) {
            education = exploreManager.getEducation();

            // Fails fast if hasEducation is true but getEducation still returns null.
            Objects.requireNonNull(education);
        } else {

            education = userDomainManager.buildEducation();
        }

        // Every argument except education level, exam type and subjects is SignUpData's default.
        signUpDataEvent.setValue(new SignUpData(
                "",
                "",
                "",
                "",
                education.getEducationLevel(),
                education.getExamTypeId(),
                0,
                "",
                education.getSubjects()
        ));
    }

    /**
     * Picks the exam type id and selected subject ids for the current mode, downloads those
     * subjects, and posts them to subjectsData; on failure it falls back to the cached subjects
     * with the same ids.
     */
    public void loadSubjectsForExam() {
        Single<Long> examTypeIdSource;
        List<Long> selectedSubjects;

        if (exploreManager.hasEducation()) {
            Education education = exploreManager.getEducation();

            Objects.requireNonNull(education);

            examTypeIdSource = Single.just(education.getExamTypeId());
        } else {
            examTypeIdSource = userDomainManager.getExamTypeId();
        }

        // The mode is checked again for the subject ids; both checks read the same holder, so they
        // agree unless its education changes in between.
        if (exploreManager.hasEducation()) {
            Education education = exploreManager.getEducation();

            Objects.requireNonNull(education);

            selectedSubjects = education.getSubjects();
        } else {
            // Blocks while the stored subject ids are read, before any download is subscribed.
            selectedSubjects = userDomainManager.getSubjects().blockingGet();
        }

        // The id is resolved, the subjects downloaded for it and wrapped in ListData;
        // doOnSubscribe turns progress on and doFinally turns it off after success, error or
        // disposal.
        Disposable disposable = examTypeIdSource
                .flatMap(examTypeId ->
                        subjectsDomainManager.downloadSelectedSubjects(examTypeId, selectedSubjects)
                )
                .map(PracticeViewModel::toSubjectListData)
                .doOnSubscribe(it -> onVerifyStart())
                .doFinally(this::onVerifyFinish)
                .subscribe(this::handleGetSubjectsSuccess, error -> handleGetSubjectsError(error, selectedSubjects));

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void onVerifyStart() {
        updateVerifyProgress(true);
    }

    private void onVerifyFinish() {
        updateVerifyProgress(false);
    }

    private void handleGetSubjectsSuccess(ListData data) {
        subjectsData.postValue(data);
    }

    /**
     * Reports the failure through handleError, then fills the list from the cache; that second
     * load runs after doFinally, so the progress flag stays off while it runs.
     */
    private void handleGetSubjectsError(Throwable error, List<Long> selectedSubjects) {
        Logger.instance.error(error);

        handleError(errorResources, error);

        loadSelectedSubjectsFromCache(selectedSubjects);
    }

    /**
     * The returned disposable is already in the composite disposable, so callers may ignore it.
     */
    private Disposable loadSelectedSubjectsFromCache(List<Long> selectedSubjects) {
        Disposable disposable = subjectsDomainManager
                .getSubjectsByIds(selectedSubjects)
                .map(PracticeViewModel::toCachedSubjectListData)
                .subscribe(this::handleCachedSubjectsSuccess, this::handleCachedSubjectsError);

        return DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void handleCachedSubjectsSuccess(ListData data) {
        subjectsData.postValue(data);
    }

    /**
     * A cache failure is only logged; subjectsData keeps whatever it last held.
     */
    private void handleCachedSubjectsError(Throwable throwable) {
        Logger.instance.error(throwable);
    }

    /**
     * Signed-in path for changing exam type: the user repository performs the switch and
     * completion leads to handleSwitchGoalSuccess.
     */
    private void switchExamType(long examTypeId) {
        Disposable disposable = userDomainManager
                .switchExamType(examTypeId)
                .subscribe(this::handleSwitchGoalSuccess, this::handleSwitchGoalError);

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Tells the view the exam types changed, then reloads subjects and the header only when the
     * user has stored subjects.
     */
    private void handleSwitchGoalSuccess() {
        examTypesEvent.call();

        List<Long> userSelectedSubjects = userDomainManager.getSubjects().blockingGet();

        // With no stored subjects nothing is reloaded, so the list and header keep their previous
        // values.
        if (!userSelectedSubjects.isEmpty()) {
            loadSubjectsForExam();

            loadUserInformation();
        }
    }

    private void handleSwitchGoalError(Throwable error) {
        handleError(errorResources, error);

        Logger logger = Logger.instance;

        logger.debug("An error was encountered while trying to switch goal");

        logger.error(error);
    }

    /**
     * Finds the position of the current exam type in the full list and posts it with the list for
     * the goal-switch sheet; every step blocks the calling thread.
     */
    public void selectCurrentExamType() {
        List<ExamType> examTypes = getExamTypeList();

        // The current type comes from the explore holder in explore mode, otherwise from the exam
        // repository.
        long currentExamTypeId = Single
                .just(exploreManager.hasEducation())
                .flatMap(isExploreMode -> {
                    Single<ExamType> examTypeSource;

                    if (isExploreMode) {
                        examTypeSource = exploreManager.getExamTypeForEducation();
                    } else {
                        examTypeSource = examDomainManager.getCurrentExamType();
                    }

                    return examTypeSource;
                })
                .blockingGet()
                .getId();

        // Stays -1 when the current id is absent. Example: ids [3, 7, 9] with current 7 give index
        // 1; current 5 gives -1.
        int currentSelectedIndex = -1;
        for (ExamType examType : examTypes) {
            if (examType.getId() == currentExamTypeId) {
                currentSelectedIndex = examTypes.indexOf(examType);

                break;
            }
        }

        examTypeSelectionEvent.postValue(new SwitchSheetData(
                examTypes,
                currentSelectedIndex
        ));
    }

    /**
     * In explore mode the change is made only on the held Education; otherwise it goes through the
     * user repository.
     */
    public void setExamType(ExamType examType) {
        if (exploreManager.hasEducation()) {
            Education education = exploreManager.getEducation();

            Objects.requireNonNull(education);

            // The held Education is changed in place, and its subjects are then cleared to an
            // empty list so none chosen for the previous exam type remain.
            education.setExamTypeId(examType.getId());

            education = exploreManager.getEducation();

            Objects.requireNonNull(education);

            education.setSubjects(CollectionsKt.emptyList());

            // Explore mode only signals the view here; nothing is stored in a repository or
            // downloaded.
            examTypesEvent.call();
        } else {
            switchExamType(examType.getId());
        }
    }

    public void onSignInPromptClick() {
        if (exploreManager.hasEducation()) {
            // Explore mode shows an error message instead of the sign-in prompt.
            getMessageSource().postValue(errorResources.unsupportedExploreModeMessage());
        } else {
            signInPromptEvent.call();
        }
    }

    public void clearExplore() {
        // Passing null drops the held education before the view is told to reset.
        exploreManager.setEducation(null);

        resetEvent.call();
    }

    public void requestSubjectsSelection() {
        subjectsSelectionEvent.call();
    }

    /**
     * Posts the header pair: the first value goes to firstName and the second to examTypeName,
     * whichever mode produced them.
     */
    public void loadUserInformation() {
        Single<Pair<String, String>> userInfoSource;

        if (exploreManager.hasEducation()) {
            userInfoSource = buildExploreHeaderSource();
        } else {
            userInfoSource = buildUserHeaderSource();
        }

        Disposable disposable = userInfoSource
                .subscribe(this::handleUserInformationSuccess, this::handleUserInformationError);

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    public void loadExploreTitle() {
        String title;

        if (exploreManager.hasEducation()) {
            title = exploreResources.getExploreAccount();
        } else {
            title = exploreResources.getFreePlan();
        }

        exploreTitle.postValue(title);
    }

    /**
     * Both values are posted separately, so an observer may briefly see the new name with the old
     * exam type name.
     */
    private void handleUserInformationSuccess(Pair<String, String> nameAndGoal) {
        firstName.postValue(nameAndGoal.getFirst());
        examTypeName.postValue(nameAndGoal.getSecond());
    }

    /**
     * A failure is only logged; the header keeps its previous text.
     */
    private void handleUserInformationError(Throwable throwable) {
        Logger logger = Logger.instance;

        logger.debug("An error was encountered while trying to get user information");

        logger.error(throwable);
    }

    /**
     * The exam type name is requested only after the first name succeeds; an error in either step
     * reaches handleUserInformationError.
     */
    private Single<Pair<String, String>> buildUserHeaderSource() {
        return userDomainManager.getFirstName()
                .flatMap(firstName ->
                        userDomainManager.getExamTypeName()
                                .map(examType ->
                                        new Pair<>(firstName, examType)
                                )
                );
    }

    private static PracticeViewModel.ListData toSubjectListData(List<Subject> subjects) {
        return new ListData(subjects);
    }

    private static ListData toCachedSubjectListData(List<Subject> subjects) {
        return new ListData(subjects);
    }

    /**
     * Immutable wrapper around the subject list posted to the view; equality and hash follow the
     * wrapped list.
     */
    public static final class ListData {

        private final List<Subject> subjects;

        public ListData(List<Subject> subjects) {
            this.subjects = subjects;
        }

        public List<Subject> getSubjects() {
            return subjects;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListData)) {
                return false;
            }
            ListData other = (ListData) o;
            // Objects.equals treats two null lists as equal.
            return Objects.equals(subjects, other.subjects);
        }

        @Override
        public int hashCode() {
            return subjects.hashCode();
        }

        @Override
        public String toString() {
            return "ListData(subjects=" + subjects + ")";
        }
    }
}
