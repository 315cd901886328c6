/*
 * Backs the tutor subject screen. It loads the exam-type list and current position, the selected
 * subjects, a title and a name/exam label, and posts each result to LiveData the view observes.
 * Every load first asks exploreManager.hasEducation(), then reads either the locally held
 * Education (explore mode) or the user and exam repositories. A subject download drives a progress
 * flag and falls back to cached subjects on failure. Async subscriptions are collected in the base
 * class's composite disposable.
 */
package com.gartemex.app.presentation.main.tutor.subject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.explore.ExploreStrings;
import com.gartemex.app.presentation.main.practice.examswitch.SwitchSheetData;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TutorSubjectViewModel extends BaseViewModel {
    private final ErrorMessages errorResources;
    private final ExamRepository examManager;
    /**
     * Each public LiveData field is the same object as its paired mutable or event source, typed
     * as LiveData so the getters expose no setter.
     */
    private final LiveData<List<ExamType>> examTypes;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<List<ExamType>> examTypesSource;
    private final ExploreStrings exploreResources;
    private final EducationExamTypeHolder exploreManager;
    private final LiveData<Boolean> exploreMode;
    /**
     * Starts at false and changes only when loadExploreMode runs.
     */
    private final MutableLiveData<Boolean> exploreModeData;
    private final LiveData<Object> navigation;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> navigationSource;
    private final LiveData<String> title;
    /**
     * True while a subject download is subscribed, false once it ends; it holds no value before
     * the first load.
     */
    private final MutableLiveData<Boolean> verifyProgressData;
    private final LiveData<Boolean> verifyProgress;
    private final LiveData<SwitchSheetData> examPosition;
    /**
     * Carries the exam list plus the index of the current exam, in the SwitchSheetData form that
     * showGoalSheet takes.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<SwitchSheetData> examPositionData;
    private final LiveData<ListData> subjects;
    private final MutableLiveData<ListData> subjectsData;
    private final LiveData<Subject> subjectSelection;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Subject> subjectSelectionSource;
    private final SubjectRepository subjectsManager;
    private final UserRepository userManager;
    private final LiveData<String> firstName;
    private final MutableLiveData<String> firstNameData;
    private final LiveData<String> examTypeName;
    private final MutableLiveData<String> examTypeNameData;
    private final MutableLiveData<String> titleData;

    public final LiveData<Object> getNavigation() {
        return navigation;
    }

    public final LiveData<String> getExamTypeName() {
        return examTypeName;
    }

    public final LiveData<String> getFirstName() {
        return firstName;
    }

    public final LiveData<ListData> getSubjects() {
        return subjects;
    }

    public final LiveData<Boolean> getVerifyProgress() {
        return verifyProgress;
    }

    public final LiveData<List<ExamType>> getExamTypes() {
        return examTypes;
    }

    public final LiveData<Subject> getSubjectSelection() {
        return subjectSelection;
    }

    public final LiveData<String> getTitle() {
        return title;
    }

    public final LiveData<SwitchSheetData> getExamPosition() {
        return examPosition;
    }

    public TutorSubjectViewModel(FormValidator ordnunger, ErrorMessages errorResources, ExploreStrings exploreResources, SubjectRepository subjectsManager, UserRepository userManager, ExamRepository examManager, EducationExamTypeHolder exploreManager) {
        // Java requires the super call first, so ordnunger reaches the base constructor before its
        // null check on the next line; it is the only dependency not kept in a field.
        super(ordnunger);
        Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
        Intrinsics.checkNotNullParameter(errorResources, "errorResources");
        Intrinsics.checkNotNullParameter(exploreResources, "exploreResources");
        Intrinsics.checkNotNullParameter(subjectsManager, "subjectsManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(examManager, "examManager");
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        this.errorResources = errorResources;
        this.exploreResources = exploreResources;
        this.subjectsManager = subjectsManager;
        this.userManager = userManager;
        this.examManager = examManager;
        this.exploreManager = exploreManager;
        // The only LiveData given a starting value; all the others stay empty until their load
        // posts.
        this.exploreModeData = new MutableLiveData<Boolean>(Boolean.valueOf(false));
        this.exploreMode = this.exploreModeData;
        this.subjectsData = new MutableLiveData<ListData>();
        this.subjects = this.subjectsData;
        this.firstNameData = new MutableLiveData<String>();
        this.firstName = this.firstNameData;
        this.examTypeNameData = new MutableLiveData<String>();
        this.examTypeName = this.examTypeNameData;
        this.examTypesSource = new co.windly.limbo.mvvm.livedata.EventLiveData<List<ExamType>>();
        this.examTypes = this.examTypesSource;
        this.titleData = new MutableLiveData<String>();
        this.title = this.titleData;
        this.navigationSource = new co.windly.limbo.mvvm.livedata.EventLiveData<Object>();
        this.navigation = this.navigationSource;
        this.subjectSelectionSource = new co.windly.limbo.mvvm.livedata.EventLiveData<Subject>();
        this.subjectSelection = this.subjectSelectionSource;
        this.examPositionData = new co.windly.limbo.mvvm.livedata.EventLiveData<SwitchSheetData>();
        this.examPosition = this.examPositionData;
        this.verifyProgressData = new MutableLiveData<Boolean>();
        this.verifyProgress = this.verifyProgressData;
    }

    /**
     * Builds the goal-sheet data synchronously. The exam list and the current exam are both
     * fetched with blockingGet, so the caller's thread waits for both, and an error is thrown to
     * the caller rather than passed to handleError.
     */
    public final void loadExamPosition() {
        List<ExamType> examTypes = loadExamTypes();
        // Explore mode takes the exam type tied to the held Education; otherwise the repository's
        // current exam type is used. Only its id is kept for the search below.
        long examTypeId = ((ExamType) (Single.just(exploreManager.hasEducation()).flatMap(new Function<Boolean, SingleSource<ExamType>>() {
            @Override
            public SingleSource<ExamType> apply(Boolean obj) {
                return chooseExamSource(obj);
            }

            public SingleSource<ExamType> chooseExamSource(boolean bool) {
                return bool ? TutorSubjectViewModel.this.exploreManager.getExamTypeForEducation() : TutorSubjectViewModel.this.examManager.getCurrentExamType();
            }
        })
                .blockingGet()))
                .getId();

        Intrinsics.checkNotNullExpressionValue(examTypes, "examTypes");
        // Linear search for the first exam with that id. Example: ids [3, 7, 9] and current id 7
        // give i = 1, while id 5 matches nothing and gives -1, which is posted as is.
        Iterator<ExamType> iterator = examTypes.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else {
                if (iterator.next().getId() == examTypeId) {
                    break;
                }
                i++;
            }
        }

        // postValue lets this run off the main thread; observers get the value later on the main
        // thread.
        examPositionData.postValue(new SwitchSheetData(examTypes, i));
    }

    /**
     * Blocks until the repository's exam list arrives; a failure is thrown to the caller.
     */
    private List<ExamType> loadExamTypes() {
        return (List<ExamType>) examManager.getExamTypes().blockingGet();
    }

    /**
     * In explore mode the change stays local: the held Education gets the new exam type id, its
     * subject list is reset to empty, and the exam-types event fires. Outside explore mode the
     * switch goes through the user repository asynchronously.
     */
    public final void selectExamType(ExamType examType) {
        Intrinsics.checkNotNullParameter(examType, "examType");
        boolean exploreMode = exploreManager.hasEducation();
        if (exploreMode) {
            Education education = exploreManager.getEducation();
            // hasEducation being true is taken to mean getEducation returns a value; the check
            // fails fast if it does not.
            Intrinsics.checkNotNull(education);
            education.setExamTypeId(examType.getId());
            Education education2 = exploreManager.getEducation();
            Intrinsics.checkNotNull(education2);
            education2.setSubjects(CollectionsKt.emptyList());
            examTypesSource.call();
        } else if (!exploreMode) {
            switchGoal(examType.getId());
        }
    }

    /**
     * The result arrives through the callbacks: success reloads the screen data, and failure
     * reports and logs the error. The subscription joins the composite disposable with the others.
     */
    private void switchGoal(long id) {
        Disposable disposable = userManager.switchExamType(id).subscribe(new Action() {
            @Override
            public final void run() {
                reloadSubjects();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                handleSwitchGoalError(throwable);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "userManager\n            .switchExamType(examTypeId)\n            .subscribe(\n                ::handleSwitchGaolSuccess,\n                ::handleSwitchGoalError\n            )");

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Runs after a successful switch. It signals the exam-types event first, then blocks for the
     * user's subjects. An empty list stops here, so neither subjects nor user info is reloaded;
     * otherwise both loads start and run independently of each other.
     */
    private void reloadSubjects() {
        examTypesSource.call();
        boolean isEmpty = ((Collection) userManager.getSubjects().blockingGet()).isEmpty();
        if (!isEmpty) {
            loadSubjects();
            loadUserInfo();
        }
    }

    /**
     * Shows the error through the base class's handleError using the error resources, then logs
     * it.
     */
    private void handleSwitchGoalError(Throwable throwable) {
        handleError(errorResources, throwable);
        Logger.instance.debug("An error was encountered while trying to switch goal");
        Logger.instance.error(throwable);
    }

    public final void loadExploreMode() {
        // The flag is posted only here, so call this again whenever the mode may have changed.
        exploreModeData.postValue(exploreManager.hasEducation());
    }

    public final void selectSubject(Subject subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        // Only forwards the subject through the selection event; no other state changes.
        subjectSelectionSource.postValue(subject);
    }

    /**
     * Gathers two inputs by mode, the exam type id and the selected subjects, then downloads those
     * subjects for that exam type and posts them.
     */
    public final void loadSubjects() {
        Single examTypeIdSource;
        // Explore mode wraps the Education's id in Single.just; otherwise the id comes from the
        // user repository as a Single, resolved only when the chain below is subscribed.
        boolean hasEducation = exploreManager.hasEducation();
        if (hasEducation) {
            Education education = exploreManager.getEducation();
            Intrinsics.checkNotNull(education);
            examTypeIdSource = Single.just(education.getExamTypeId());
            Intrinsics.checkNotNullExpressionValue(examTypeIdSource, "just(exploreManager.education!!.examTypeId)");
        } else if (!hasEducation) {
            examTypeIdSource = userManager.getExamTypeId();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        List selectedSubjects;
        // The selected list is read now, not at subscription. Explore mode uses the Education's
        // list; otherwise the user's subjects are fetched with blockingGet, so this step blocks
        // the caller.
        boolean hasEducation2 = exploreManager.hasEducation();
        if (hasEducation2) {
            Education education = exploreManager.getEducation();
            Intrinsics.checkNotNull(education);
            selectedSubjects = education.getSubjects();

        } else if (!hasEducation2) {
            selectedSubjects = (List) userManager.getSubjects().blockingGet();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The resolved exam type id and the captured list go to downloadSelectedSubjects, and the
        // result is wrapped in ListData before posting.
        Disposable disposable = examTypeIdSource
                .flatMap(new Function<Long, SingleSource>() {
                    @Override
                    public SingleSource apply(Long obj) {
                        return downloadSelectedSubjects(obj);
                    }

                    public SingleSource downloadSelectedSubjects(long examTypeId) {
                        SubjectRepository subjectsManager = TutorSubjectViewModel.this.subjectsManager;
                        return subjectsManager.downloadSelectedSubjects(examTypeId, selectedSubjects);
                    }
                })
                .map(new Function<List<Subject>, ListData>() {
                    @Override
                    public ListData apply(List<Subject> p1) {
                        return new ListData(p1);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        updateVerifyProgress(true);
                    }

                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        updateVerifyProgress(false);
                    }

                })
                .subscribe(new Consumer<ListData>() {
                    @Override
                    public void accept(ListData listData) {
                        handleGetSubjectsSuccess(listData);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleGetSubjectsError(throwable);
                    }

                });
        Intrinsics.checkNotNullExpressionValue(disposable, "examTypeIdSource\n            .flatMap { examTypeId ->\n                subjectsManager\n                    .downloadSelectedSubjects(examTypeId, selectedSubjects)\n            }\n            .map { ListData(it) }\n            .doOnSubscribe { updateVerifyProgress(true) }\n            .doFinally { updateVerifyProgress(false) }\n            .subscribe(\n                ::handleGetSubjectsSuccess,\n                ::handleGetSubjectsError\n            )");
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Picks the explore-account string in explore mode and the free-plan string otherwise, then
     * posts it.
     */
    public final void loadTitle() {
        String title;
        boolean hasEducation = exploreManager.hasEducation();
        if (hasEducation) {
            title = exploreResources.getExploreAccount();
        } else if (!hasEducation) {
            title = exploreResources.getFreePlan();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        titleData.postValue(title);
    }

    /**
     * Wraps one non-null subject list with equality by content. Two instances are equal when their
     * lists hold equal elements in the same order, and hashCode follows the list, so equal lists
     * give equal hashes.
     */
    public static final class ListData {
        private final List<Subject> subjects;

        public ListData(List<Subject> subjects) {
            Intrinsics.checkNotNullParameter(subjects, "subjects");
            this.subjects = subjects;
        }

        public final List<Subject> getSubjects() {
            return subjects;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ListData)) return false;

            ListData listData = (ListData)other;
            if (!Intrinsics.areEqual(subjects, listData.subjects)) return false;

            return true;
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

    /**
     * Posts a (name, exam type name) pair. Explore mode pairs the fixed explore name text with the
     * Education's exam type name; otherwise it pairs the user's first name with the user's exam
     * type name. Errors are only logged, so both LiveData keep whatever they held before.
     */
    public final void loadUserInfo() {
        Single userInformationSource;
        boolean hasEducation = exploreManager.hasEducation();
        if (hasEducation) {
            userInformationSource = buildExploreName();
        } else if (!hasEducation) {
            userInformationSource = buildUserName();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        Disposable disposable = userInformationSource
                .subscribe(new Consumer<Pair<String, String>>() {
                    @Override
                    public void accept(Pair<String, String> userInformation) {
                        handleUserInfoSuccess(userInformation);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleUserInfoError(throwable);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "userInfoSource\n            .subscribe(\n                ::handleUserInformationSuccess,\n                ::handleUserInformationError\n            )");
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Chains the two lookups: the exam type name is requested only after the first name arrives,
     * and a failure in either fails the whole Single. Example: first name X and exam type name Y
     * give Pair(X, Y).
     */
    private Single<Pair<String, String>> buildUserName() {

        Single it = userManager.getFirstName().flatMap(new Function<String, SingleSource<Pair<String, String>>>() {
            @Override
            public SingleSource<Pair<String, String>> apply(final String firstName) {
                return userManager.getExamTypeName().map(new Function<String, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(String examType) {
                        Intrinsics.checkNotNullParameter(firstName, "$firstName");
                        Intrinsics.checkNotNullParameter(examType, "examType");
                        return new Pair(firstName, examType);
                    }
                });
            }
        });

        Intrinsics.checkNotNullExpressionValue(it, "userManager\n            .getFirstName()\n            .flatMap { firstName ->\n                userManager\n                    .getExamTypeName()\n                    .map { examType ->\n                        Pair(firstName, examType)\n                    }\n            }");
        return it;
    }

    /**
     * The first element comes from the string resources, read each time an exam type name arrives,
     * and not from the user.
     */
    private Single<Pair<String, String>> buildExploreName() {
        Single it = exploreManager.getExamTypeName().map(new Function<String, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(String p1) {
                return new Pair(exploreResources.getExploreNameText(), p1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(it, "exploreManager.getExamTypeName()\n            .map {\n                Pair(exploreResources.exploreNameText(), it)\n            }");
        return it;
    }

    private void handleUserInfoError(Throwable throwable) {
        Logger.instance.debug("An error was encountered while trying to get user information");
        Logger.instance.error(throwable);
    }

    /**
     * The first element goes to firstName and the second to examTypeName, so in explore mode the
     * explore name text fills the first-name slot.
     */
    private void handleUserInfoSuccess(Pair<String, String> userInformation) {
        String firstName = (String)userInformation.getFirst();
        String examTypeName = (String)userInformation.getSecond();
        firstNameData.postValue(firstName);
        examTypeNameData.postValue(examTypeName);
    }

    /**
     * Reports the failure, then falls back to cached subjects; the fallback has no progress flag
     * of its own.
     */
    private void handleGetSubjectsError(Throwable throwable) {
        Logger.instance.error(throwable);
        handleError(errorResources, throwable);
        loadCachedSubjects();
    }

    private void handleGetSubjectsSuccess(ListData list) {
        subjectsData.postValue(list);
    }

    /**
     * Uses the repository's default-argument form: mask 1 makes the first argument take its
     * declared default, so the null passed for it is ignored. Success overwrites subjectsData just
     * as a normal load does; failure is only logged.
     */
    private Disposable loadCachedSubjects() {
        Disposable disposable = SubjectRepository
                .getSubjectsByIds$default(subjectsManager, null, 1, null)
                .map(new Function<List<Subject>, ListData>() {
                    @Override
                    public ListData apply(List<Subject> p1) {
                        return new ListData(p1);
                    }

                })
                .subscribe(new Consumer<ListData>() {
                    @Override
                    public void accept(ListData listData) {
                        setCachedSubjects(listData);
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logError(throwable);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "subjectsManager\n            .getSelectedSubjectsFromCache()\n            .map { ListData(it) }\n            .subscribe(\n                ::handleCachedSubjectsSuccess,\n                ::handleCachedSubjectsError\n            )");
        return DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void logError(Throwable throwable) {
        Logger.instance.error(throwable);
    }

    private void setCachedSubjects(ListData listData) {
        subjectsData.postValue(listData);
    }

    /**
     * postValue lets the Rx callbacks set the flag from any thread.
     */
    private void updateVerifyProgress(boolean show) {
        verifyProgressData.postValue(show);
    }
}
