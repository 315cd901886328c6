/*
 * Drives a subject-selection screen. setSignUpData must run first: it starts loading the exam type
 * name and the subject list, and seeds the selection from the sign-up data. toggleSubjectSelection
 * edits one shared list of selected ids, and that same list object is handed to every emitted
 * ListData. submit builds an Education from that list and either stores it in the holder or sends
 * it through the user repository. All three RxJava streams drive the one progress flag and
 * register their disposables with the base class's composite disposable.
 */
package com.gartemex.app.presentation.main.subjects.add;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddSubjectsViewModel extends BaseViewModel {

    private final SubjectRepository subjectsDomainManager;
    private final ExamRepository examDomainManager;
    private final UserRepository userDomainManager;
    private final EducationExamTypeHolder exploreManager;
    private final ErrorMessages errorResources;

    /**
     * Fired with call() once the education is saved, and exposed read-only through navigation.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> navigationEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final LiveData<Object> navigation = navigationEvent;
    private final MutableLiveData<ListData> subjectsData = new MutableLiveData<>();
    private final LiveData<ListData> subjects = subjectsData;
    /**
     * Placeholder until setSignUpData runs: every argument takes its default value.
     */
    private SignUpData signUpData = new SignUpData();
    /**
     * Receives the name of the exam type loaded by getExamType.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<String> examTypeNameEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final LiveData<String> examTypeName = examTypeNameEvent;
    /**
     * Only written by updateSearchQuery; nothing in this class reads it back.
     */
    private final MutableLiveData<String> searchQueryState = new MutableLiveData<>();
    private final LiveData<String> searchQueryLiveData = searchQueryState;
    /**
     * Posted true at the start of every submit and exposed as its own EventLiveData type.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> submitSignalEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> submitSignal = submitSignalEvent;
    private final MutableLiveData<Boolean> progressState = new MutableLiveData<>();
    private final LiveData<Boolean> progress = progressState;
    /**
     * Ids of the chosen subjects. Emitted ListData objects hold this same list, so later toggles
     * also show through their getSelectedIds.
     */
    private final List<Long> selectedSubjects = new ArrayList<>();
    /**
     * Starts false and is reposted after each toggle as true whenever at least one id is selected.
     */
    private final MutableLiveData<Boolean> selectionState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> hasSelection = selectionState;

    public AddSubjectsViewModel(FormValidator formValidator, SubjectRepository subjectsDomainManager,
                                ExamRepository examDomainManager, UserRepository userDomainManager,
                                EducationExamTypeHolder exploreManager,
                                ErrorMessages errorResources) {
        super(formValidator);
        // The string arguments only label the exception thrown when a dependency is null.
        Intrinsics.checkNotNullParameter(formValidator, "ordnunger");
        Intrinsics.checkNotNullParameter(subjectsDomainManager, "subjectsDomainManager");
        Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");
        Intrinsics.checkNotNullParameter(userDomainManager, "userDomainManager");
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        Intrinsics.checkNotNullParameter(errorResources, "errorResources");
        this.subjectsDomainManager = subjectsDomainManager;
        this.examDomainManager = examDomainManager;
        this.userDomainManager = userDomainManager;
        this.exploreManager = exploreManager;
        this.errorResources = errorResources;
    }
    
    private final void handleGetExamTypeError(Throwable error) {
        Logger.instance.error(error);
        this.handleError(this.errorResources, error);
    }

    private final void handleGetExamTypeSuccess(ExamType examType) {
        this.examTypeNameEvent.postValue(examType.getName());
    }


    private final void handleGetSubjectsError(Throwable error) {
        Logger.instance.error(error);
        this.handleError(this.errorResources, error);
    }

    /**
     * Filters in place by replacing the ListData's subject list and leaves its selected ids
     * untouched. For example, with a stored education, subjects A (explore true) and B (explore
     * false) are posted as just A.
     */
    private final void handleGetSubjectsSuccess(ListData data) {
        // With a stored education only explorable subjects are shown
        if (this.exploreManager.hasEducation()) {
            List<Subject> exploreSubjects = new ArrayList<>();
            for (Subject subject : data.getSubjects()) {
                if (subject.getExplore()) {
                    exploreSubjects.add(subject);
                }
            }
            data.setSubjects(exploreSubjects);
        }

        this.subjectsData.postValue(data);
    }

    private final void handleUpdateEducationError(Throwable error) {
        this.handleError(this.errorResources, error);
        Logger.instance.debug("An error occurred while trying to update education.");
        Logger.instance.error(error);
    }

    private final void handleUpdateEducationSuccess() {
        // Emits the navigation event; this runs only after updateEducation completes without
        // error.
        this.navigationEvent.call();
    }

    /**
     * Sign-up subjects seed the selection only while it is empty, so a repeated setSignUpData
     * keeps the user's toggles and does not add the same ids twice. For example, with selection
     * [4] and sign-up subjects [4, 7], the selection stays [4].
     */
    private final void initSubjects(long examTypeId) {
        if (this.selectedSubjects.isEmpty()) {
            this.selectedSubjects.addAll(this.signUpData.getSubjects());
        }

        this.downloadSubjects(examTypeId);
    }

    /**
     * Intrinsics.checkNotNull throws NullPointerException if the sign-up data lacks an education
     * level or exam type id. The Education receives the live selectedSubjects list itself.
     */
    private final void submitEducation() {
        String educationLevel = this.signUpData.getEducationLevel();
        Intrinsics.checkNotNull(educationLevel);
        Long examTypeId = this.signUpData.getExamTypeId();
        Intrinsics.checkNotNull(examTypeId);
        Education education = new Education(educationLevel, examTypeId.longValue(),
                this.selectedSubjects);
        Disposable disposable;
        // With a stored education, the holder is updated and navigation fires at once, with no
        // network call and no progress change.
        if (this.exploreManager.hasEducation()) {
            this.exploreManager.setEducation(education);
            this.navigationEvent.call();
        } else {
            // Progress turns on at subscribe and off in doFinally, which runs on both success and
            // error.
            disposable = this.userDomainManager.updateEducation(education)
                    .doOnSubscribe((it) -> onSubmitStarted(this, it))
                    .doFinally(() -> onSubmitFinished(this))
                    .subscribe(
                            () -> this.handleUpdateEducationSuccess(),
                            (error) -> this.handleUpdateEducationError(error)
                    );
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
        }

    }

    private static final void onSubmitStarted(AddSubjectsViewModel this$0, Disposable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(true);
    }

    private static final void onSubmitFinished(AddSubjectsViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(false);
    }

    private final void updateProgress(boolean isProgressing) {
        // postValue allows calls from any thread. If several values are posted before the main
        // thread runs, only the last one is delivered, so a quick true then false can show only
        // false.
        this.progressState.postValue(isProgressing);
    }

    /**
     * Wraps the downloaded subjects together with the current selection list. Mask 4 leaves
     * isSubjectAdded false.
     */
    private static final ListData mapToListData(AddSubjectsViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ListData(it, (List) this$0.selectedSubjects, false, 4, (DefaultConstructorMarker) null);
    }

    private static final void onSubjectsLoadStarted(AddSubjectsViewModel this$0, Disposable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(true);
    }

    private static final void onSubjectsLoadFinished(AddSubjectsViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(false);
    }

    /**
     * The exam type list is fetched first, but fetchExamTypeById ignores it and requests the
     * single type by id, so flatMap only orders the two calls.
     */
    private final void getExamType(long id) {
        Disposable disposable = examDomainManager.getExamTypes()
                .flatMap((examTypes) -> fetchExamTypeById(this, id, examTypes))
                .doOnSubscribe((it) -> onExamTypeLoadStarted(this, it))
                .doFinally(() -> onExamTypeLoadFinished(this))
                .subscribe(
                        (examType) -> this.handleGetExamTypeSuccess(examType),
                        (error) -> this.handleGetExamTypeError(error)
                );
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    private static final SingleSource<ExamType> fetchExamTypeById(AddSubjectsViewModel this$0, long examTypeId, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.examDomainManager.getExamTypeById(examTypeId);
    }

    private static final void onExamTypeLoadStarted(AddSubjectsViewModel this$0, Disposable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(true);
    }

    private static final void onExamTypeLoadFinished(AddSubjectsViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(false);
    }


    public final LiveData<Object> getNavigationEvent() {
        return this.navigation;
    }

    public final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> getSubmitSignal() {
        return this.submitSignal;
    }

    public final LiveData<ListData> getSubjects() {
        return this.subjects;
    }

    public final LiveData<Boolean> getProgress() {
        return this.progress;
    }

    public final LiveData<String> getSearchQuery() {
        return this.searchQueryLiveData;
    }


    public final MutableLiveData<Boolean> getHasSelection() {
        return this.hasSelection;
    }


    /**
     * Posts the raw query; empty strings are accepted.
     */
    public final void updateSearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.searchQueryState.postValue(query);
    }

    /**
     * Long.valueOf makes remove match the element and not treat the id as an index. For example,
     * with selection [3, 9], removing id 3 leaves [9], whereas remove(3) as an int index would be
     * out of bounds. The subject list is not reposted after a toggle.
     */
    public final void toggleSubjectSelection(Subject subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        boolean selected = this.selectedSubjects.contains(subject.getId());
        if (selected) {
            this.selectedSubjects.remove(Long.valueOf(subject.getId()));
        } else if (!selected) {
            this.selectedSubjects.add(subject.getId());
        }

        this.selectionState.postValue(this.selectedSubjects.isEmpty() ^ true);
    }

    /**
     * A null exam type id throws here before anything loads. Otherwise the exam type request and
     * the subject download start back to back and both drive the progress flag.
     */
    public final void setSignUpData(SignUpData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.signUpData = data;
        Long examId = this.signUpData.getExamTypeId();
        Intrinsics.checkNotNull(examId);
        this.getExamType(examId);
        Long selectedExamTypeId = this.signUpData.getExamTypeId();
        if (selectedExamTypeId != null) {
            this.initSubjects(selectedExamTypeId);
        }

    }

    /**
     * The signal is posted before the education is built, so observers see it even if
     * submitEducation then throws.
     */
    public final void submit() {
        this.submitSignalEvent.postValue(true);
        this.submitEducation();
    }

    /**
     * Can be called again to reload. A stored education overrides the argument: with 5 requested
     * and a stored exam type id of 2, subjects for 2 are downloaded.
     */
    public final void downloadSubjects(long examTypeId) {
        long usedExamTypeId;
        // A stored education overrides the requested exam type
        boolean hasEducation = this.exploreManager.hasEducation();
        if (hasEducation) {
            Education education = this.exploreManager.getEducation();
            Intrinsics.checkNotNull(education);
            usedExamTypeId = education.getExamTypeId();
        } else if (!hasEducation) {
            usedExamTypeId = examTypeId;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        Disposable disposable = this.subjectsDomainManager.downloadAllSubjects(usedExamTypeId)
                .map((list) -> mapToListData(this, list))
                .doOnSubscribe((it) -> onSubjectsLoadStarted(this, it))
                .doFinally(() -> onSubjectsLoadFinished(this))
                .subscribe(
                        (listData) -> this.handleGetSubjectsSuccess(listData),
                        (error) -> this.handleGetSubjectsError(error)
                );
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    public final LiveData<String> getExamTypeName() {
        return this.examTypeName;
    }

    /**
     * One emission for the list: the subjects, the selected ids and a flag. The subject list is
     * mutable so the explore filter can swap it.
     */
    public static final class ListData {

        private final List<Long> selectedIds;
        private List<Subject> subjects;
        private final boolean isSubjectAdded;

        /**
         * Keeps both lists as given, without copying them.
         */
        public ListData(List<Subject> subjects, List<Long> selected, boolean isSubjectAdded) {
            Intrinsics.checkNotNullParameter(subjects, "subjects");
            Intrinsics.checkNotNullParameter(selected, "selected");
            this.subjects = subjects;
            this.selectedIds = selected;
            this.isSubjectAdded = isSubjectAdded;
        }

        // Default-argument constructor: bit 4 of the mask leaves isSubjectAdded false
        public ListData(List subjects, List selected, boolean isSubjectAdded, int mask, DefaultConstructorMarker marker) {
            this(subjects, selected, (mask & 4) != 0 ? false : isSubjectAdded);
        }

        public final List<Long> getSelectedIds() {
            return this.selectedIds;
        }

        public final List<Subject> getSubjects() {
            return this.subjects;
        }

        public final void setSubjects(List<Subject> subjects) {
            Intrinsics.checkNotNullParameter(subjects, "<set-?>");
            this.subjects = subjects;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListData)) {
                return false;
            } else {
                ListData that = (ListData) other;
                if (!Intrinsics.areEqual(this.subjects, that.subjects)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.selectedIds, that.selectedIds)) {
                    return false;
                } else {
                    return this.isSubjectAdded == that.isSubjectAdded;
                }
            }
        }

        /**
         * Combines the same three fields that equals compares, as (subjects × 31 + selected) × 31
         * + flag, where the flag counts as 1 or 0.
         */
        public int hashCode() {
            int subjectsHash = this.subjects.hashCode();
            int selectedHash = this.selectedIds.hashCode();
            return (subjectsHash * 31 + selectedHash) * 31 + (this.isSubjectAdded ? 1 : 0);
        }

        public String toString() {
            return "ListData(subjects=" + this.subjects + ", selected=" + this.selectedIds + ", isSubjectAdded=" + this.isSubjectAdded + ")";
        }
    }
}
