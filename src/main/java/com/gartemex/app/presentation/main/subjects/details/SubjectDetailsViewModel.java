/*
 * Backs the subject details screen: it loads one cached subject, downloads a guest past paper, and
 * turns user taps into one-off events for the view. A subject loaded through loadSubjectById is
 * kept in subjectEvent, and later actions read its id from there, so they only work once that load
 * has succeeded. Every action except onRetryDownload and clearSelectedExam first checks
 * exploreManager.hasEducation(); if it is true, it posts the unsupported-explore-mode message and
 * emits nothing. Rx results are pushed with postValue so they can arrive on any thread, and each
 * subscription is added to the base class's composite disposable.
 */
package com.gartemex.app.presentation.main.subjects.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.presentation.main.practice.PracticeViewModel;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class SubjectDetailsViewModel extends BaseViewModel {

    /**
     * Supplies both the unsupported-explore-mode text and the messages that handleError shows for
     * failed guest downloads.
     */
    private final ErrorMessages errorResources;

    /**
     * Starts false and is only changed by refreshGuestState, which copies
     * exploreManager.hasEducation() into it.
     */
    private final MutableLiveData<Boolean> guestFlag;

    private final LiveData<Boolean> guestFlagLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<PastPaper> pastPaperEvent;

    private final LiveData<PastPaper> pastPaperLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Long> subjectIdEvent;

    private final LiveData<Long> subjectIdLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Long> examEvent;

    private final LiveData<Long> examLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> notesEvent;

    private final LiveData<Object> notesLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> examListEvent;

    private final LiveData<Object> examListLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> clearEvent;

    private final LiveData<Object> clearLive;

    /**
     * Holds the last subject from loadSubject; onRetryDownload, fetchSubjectId and requestExamInfo
     * read its current value to find the subject id.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Subject> subjectEvent;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Subject> subjectLive;

    /**
     * True while a guest past paper request is in flight, driven by the doOnSubscribe and
     * doFinally hooks in downloadGuestPastPaper.
     */
    private final MutableLiveData<Boolean> guestProgress;

    private final LiveData<Boolean> guestProgressLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<PracticeViewModel.ListData> pastPaperListEvent;

    private final LiveData<PracticeViewModel.ListData> pastPaperListLive;

    private final SubjectRepository subjectsDomainManager;

    private final PastPaperRepository pastPapersDomainManager;

    private final EducationExamTypeHolder exploreManager;

    private final QuestionTextFormatter questionResources;

    public SubjectDetailsViewModel(
            FormValidator ordnunger,
            final ErrorMessages errorsResources,
            final SubjectRepository subjectsDomainManager,
            final PastPaperRepository pastPapersDomainManager,
            EducationExamTypeHolder exploreManager,
            final QuestionTextFormatter questionResources
    ) {
        super(ordnunger);

        this.errorResources = errorsResources;
        this.subjectsDomainManager = subjectsDomainManager;
        this.pastPapersDomainManager = pastPapersDomainManager;
        this.exploreManager = exploreManager;
        this.questionResources = questionResources;

        // Each mutable source is also stored as a plain LiveData alias to the same object, so
        // getters can hand out read-only views while this class keeps posting.
        guestFlag = new MutableLiveData<>(false);
        guestFlagLive = guestFlag;
        pastPaperEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        pastPaperLive = pastPaperEvent;
        subjectIdEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        subjectIdLive = subjectIdEvent;
        examEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        examLive = examEvent;
        notesEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        notesLive = notesEvent;
        examListEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        examListLive = examListEvent;
        clearEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        clearLive = clearEvent;
        subjectEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        subjectLive = subjectEvent;
        guestProgress = new MutableLiveData<>(false);
        guestProgressLive = guestProgress;
        pastPaperListEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        pastPaperListLive = pastPaperListEvent;

    }

    /**
     * Reads the subject from the repository cache; on success the subject is stored in
     * subjectEvent, and a failure is only logged, so the view gets no error message.
     */
    private void loadSubject(long subjectId) {
        Disposable disposable = subjectsDomainManager
                .getCachedSubjectById(subjectId)
                .subscribe(
                        this::handleSubjectSuccess,
                        this::handleSubjectError
                );

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void handleSubjectSuccess(Subject subject) {
        subjectEvent.postValue(subject);
    }

    private void handleSubjectError(Throwable e) {
        Logger.instance.debug("An error occurred while loading subject.");
        Logger.instance.error(e);
    }

    /**
     * Progress turns on when the request is subscribed, and doFinally turns it off after success,
     * error or disposal, so the spinner cannot stay on after the stream ends.
     */
    private void downloadGuestPastPaper(long subjectId) {
        Disposable disposable = pastPapersDomainManager.fetchGuestPastPaper(subjectId)
                .doOnSubscribe(it -> updateProgress(true))
                .doFinally(() -> updateProgress(false))
                .subscribe(
                        this::handleGuestPastPaperSuccess,
                        this::handleGuestPastPaperError
                );
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void handleGuestPastPaperSuccess(PastPaper pastPaper) {
        pastPaperEvent.postValue(pastPaper);
    }

    private void handleGuestPastPaperError(Throwable e) {
        // Passes the failure to the base class handler with this screen's messages before logging
        // it, unlike the subject load error, which is only logged.
        handleError(errorResources, e);

        Logger.instance.debug("An error occurred while loading guest past paper.");
        Logger.instance.error(e);
    }

    /**
     * Uses postValue because the Rx callbacks may run off the main thread.
     */
    private void updateProgress(boolean show) {
        guestProgress.postValue(show);
    }

    public QuestionTextFormatter getQuestionResources() {
        return questionResources;
    }

    public LiveData<PastPaper> getPastPaperLive() {
        return pastPaperLive;
    }

    /**
     * Notes are blocked in explore mode, which is when hasEducation() is true.
     */
    public void onNotesClick() {
        // Not available in explore mode
        if (exploreManager.hasEducation()) {
            getMessageSource().postValue(errorResources.unsupportedExploreModeMessage());
            return;
        }
        notesEvent.call();
    }

    public void onExamListClick() {
        if (exploreManager.hasEducation()) {
            getMessageSource().postValue(errorResources.unsupportedExploreModeMessage());
            return;
        }
        examListEvent.call();
    }

    /**
     * Does nothing until a subject has been loaded; otherwise it starts a new guest download for
     * that subject's id.
     */
    public void onRetryDownload() {
        Subject subject = subjectEvent.getValue();

        if (subject == null) {
            return;
        }

        downloadGuestPastPaper(subject.getId());
    }

    public void fetchSubjectId() {
        if (exploreManager.hasEducation()) {
            getMessageSource().postValue(errorResources.unsupportedExploreModeMessage());
            return;
        }

        // Posts the loaded subject's id; with no subject loaded, null goes to orDefaultLong and
        // its default value is posted.
        subjectIdEvent.postValue(DefaultValuesKt.orDefaultLong(subjectEvent.getValue() == null ? null : subjectEvent.getValue().getId()));
    }

    /**
     * Clears the selected education on the shared holder, so later hasEducation() checks pass, and
     * then tells the view through clearEvent.
     */
    public void clearSelectedExam() {
        exploreManager.setEducation(null);
        clearEvent.call();
    }

    public void requestExamInfo() {
        if (exploreManager.hasEducation()) {
            getMessageSource().postValue(errorResources.unsupportedExploreModeMessage());
            return;
        }

        // Same id lookup as fetchSubjectId, but the result goes to the exam event instead of the
        // subject id event.
        examEvent.postValue(DefaultValuesKt.orDefaultLong(subjectEvent.getValue() == null ? null : subjectEvent.getValue().getId()));
    }

    public void loadSubjectById(long subjectId) {
        loadSubject(subjectId);
    }

    /**
     * Call this after the education selection may have changed; the flag does not follow the
     * holder by itself.
     */
    public void refreshGuestState() {
        guestFlag.postValue(exploreManager.hasEducation());
    }


    public LiveData<Boolean> getGuestFlagLive() {
        return guestFlagLive;
    }

    public LiveData<Object> getNotesEvent() {
        return notesLive;
    }

    public LiveData<Object> getExamEvent() {
        return clearLive;
    }

    public LiveData<Object> getExamListEvent() {
        return examListLive;
    }

    public co.windly.limbo.mvvm.livedata.EventLiveData<Subject> getSubjectEvent() {
        return subjectLive;
    }

    public LiveData<Boolean> getGuestLive() {
        return guestProgressLive;
    }

    public LiveData<Long> getSubjectIdLive() {
        return subjectIdLive;
    }

    public LiveData<Long> getExamIdLive() {
        return examLive;
    }

    public LiveData<PracticeViewModel.ListData> getPastPaperListLive() {
        return pastPaperListLive;
    }
}
