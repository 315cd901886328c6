/*
 * Backs the quiz start screen. It loads the subject name, the quiz for a subject and the exam type
 * name, downloads the quiz, and emits the data needed to open the question screen. The subject id
 * is stored by setSubjectId, which must come first because the download, network fetch, downloaded
 * check and startQuiz all read it. Each RxJava subscription reports through success and error
 * handlers that post to LiveData, and each Disposable is added to the base class's composite
 * disposable. The fetch and download switch the shared progress value on when they subscribe and
 * off when they finish, fail or are disposed.
 */
package com.gartemex.app.presentation.main.quiz;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.date.DateUtilsKt;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.quiz.Quiz;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Date;

public final class StartQuizViewModel extends BaseViewModel {
    private final ErrorMessages errorResources;
    private final QuestionTextFormatter questionResources;
    private final QuizRepository quizDomainManager;
    private final ExamRepository examDomainManager;
    private final SubjectRepository subjectsDomainManager;
    private final EducationExamTypeHolder exploreManager;
    /**
     * Set true when a network fetch or a download subscribes and false when it ends; both write
     * the same value.
     */
    private final MutableLiveData<Boolean> progressData;
    private final LiveData<Boolean> progress;

    /**
     * Starts as false and is replaced by the repository's answer after a successful download.
     */
    private final MutableLiveData<Boolean> mutableIsDownloaded;
    private final LiveData<Boolean> isDownloaded;
    /**
     * Receives the data that makes the fragment navigate to the question screen; it is posted only
     * when a started quiz has topics.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<StartQuizViewModel.StartQuizData> mutableStartQuizData;
    private final LiveData<StartQuizViewModel.StartQuizData> startQuizData;
    /**
     * Set true by startQuiz and read when building StartQuizData; it holds no value before that.
     */
    private final MutableLiveData<Boolean> mutableIsQuiz;
    private final MutableLiveData<Quiz> mutableQuiz;
    private final LiveData<Quiz> quiz;
    private final MutableLiveData<Quiz> mutableCachedQuiz;
    private final LiveData<Quiz> cachedQuiz;
    private final MutableLiveData<String> mutableSubjectName;
    private final LiveData<String> subjectName;
    private final MutableLiveData<String> mutableExamTypeName;
    private final LiveData<String> examTypeName;
    /**
     * Stored by setSubjectId and read by the download, the network fetch, the downloaded check,
     * startQuiz and the cached fallback; it stays zero until set.
     */
    private long subjectId;

    /**
     * A cached quiz goes through handleGetQuizSuccess, which also fetches from the network when
     * the quiz has no topics; a cache error falls back to a network fetch.
     */
    private void loadCachedQuiz(long pastPaperId) {
        Disposable disposable = this.quizDomainManager.getCachedQuizByPastPaperId(pastPaperId).subscribe(this::handleGetQuizSuccess, this::handleGetCachedQuizError);
        Intrinsics.checkNotNullExpressionValue(disposable, "quizDomainManager\n            .getCachedQuizByPastPaperId(pastPaperId)\n            .subscribe(\n                this::handleGetQuizSuccess,\n                this::handleGetQuizError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * Chooses the exam type source: the education holder's type when it reports an education,
     * otherwise the exam repository's current type. It posts the name, or a default string on
     * error.
     */
    private void loadExamType() {
        boolean hasEducation = this.exploreManager.hasEducation();
        io.reactivex.Single<ExamType> examTypeSource;
        if (hasEducation) {
            examTypeSource = this.exploreManager.getExamTypeForEducation();
        } else {
            if (hasEducation) {
                throw new NoWhenBranchMatchedException();
            }
            examTypeSource = this.examDomainManager.getCurrentExamType();
        }

        Disposable disposable = examTypeSource.subscribe(this::handleGetExamTypeSuccess, this::handleGetExamTypeError);
        Intrinsics.checkNotNullExpressionValue(disposable, "examTypeSource\n            .subscribe(\n                this::handleGetExamTypeSuccess,\n                this::handleGetExamTypeError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * Routes the error to the base error handling with these error messages, then logs it; the
     * downloaded flag is left unchanged.
     */
    private void handleDownloadQuizError(Throwable it) {
        this.handleError(errorResources, it);
        Logger logger = Logger.instance;
        logger.debug("An error occurred while downloading quiz.");
        logger.error(it);
    }

    /**
     * Only a successful download refreshes the downloaded flag.
     */
    private void handleDownloadQuizSuccess() {
        this.checkQuizDownloaded();
    }

    /**
     * Posts a default string so that the title observer still gets a value when the exam type
     * cannot be read.
     */
    private void handleGetExamTypeError(Throwable it) {
        this.mutableExamTypeName.postValue(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        Logger logger = Logger.instance;
        logger.debug("An error occurred while fetching ExamType.");
        logger.error(it);
    }

    private void handleGetExamTypeSuccess(ExamType it) {
        this.mutableExamTypeName.postValue(it.getName());
    }

    /**
     * A failed cache read is not shown to the user; it is logged and the quiz is fetched from the
     * network instead.
     */
    private void handleGetCachedQuizError(Throwable it) {
        Logger logger = Logger.instance;
        logger.debug("An error occurred while fetching Past Paper.");
        logger.error(it);
        this.fetchQuizFromNetwork();
    }

    /**
     * Network failures here are only logged; no message and no quiz is posted.
     */
    private void handleGetQuizNetworkError(Throwable it) {
        Logger logger = Logger.instance;
        logger.debug("An error occurred while fetching Past Paper from Network");
        logger.error(it);
    }

    private void handleGetQuizSuccess(Quiz quiz) {
        // An empty topic list starts a network fetch, whose result is posted without another
        // fetch. The empty quiz is still posted below.
        if ((quiz.getTopics()).isEmpty()) {
            this.fetchQuizFromNetwork();
        }

        this.handleFetchQuizSuccess(quiz);
    }

    /**
     * Shared end point for cached and fetched quizzes: it posts the quiz and then loads the exam
     * type name, so the title refreshes after every quiz result, including an empty one.
     */
    private void handleFetchQuizSuccess(Quiz quiz) {
        this.mutableQuiz.postValue(quiz);
        this.loadExamType();
    }

    /**
     * Posts a default string for the subtitle, as the exam type error does for the title, and then
     * logs the error.
     */
    private void handleGetSubjectError(Throwable it) {
        this.mutableSubjectName.postValue(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        Logger logger = Logger.instance;
        logger.debug("An error occurred while fetching subject.");
        logger.error(it);
    }

    private void handleGetSubjectSuccess(Subject it) {
        this.mutableSubjectName.postValue(it.getName());
    }

    /**
     * Used by startQuiz's onErrorResumeNext: the network error is dropped, and the cached quiz
     * looked up by the stored subject id takes its place.
     */
    private static final io.reactivex.SingleSource<Quiz> fallbackToCachedQuiz(StartQuizViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.quizDomainManager.getCachedQuizById(this$0.subjectId);
    }

    /**
     * Shows the error through the base handling; this runs when both the network fetch and the
     * cached fallback fail.
     */
    private void startQuizError(Throwable it) {
        Logger.instance.debug("startQuizError: ERROR");
        this.handleError(errorResources, it);
    }

    /**
     * A quiz with at least one topic starts; an empty one posts the past paper unavailable message
     * to the message source instead of navigating.
     */
    private void startQuizSuccess(Quiz quiz) {
        if (com.gartemex.app.defaults.DefaultValuesKt.orDefaultBoolean(!quiz.getTopics().isEmpty())) {
            this.emitStartQuizData(quiz);
        } else {
            this.getMessageSource().postValue(this.errorResources.pastPaperUnavailableMessage());
        }

    }

    /**
     * postValue lets the Rx callbacks update progress from any thread, and observers receive the
     * value on the main thread.
     */
    private void updateProgress(boolean shouldShow) {
        this.progressData.postValue(shouldShow);
    }

    private void emitStartQuizData(Quiz quiz) {
        // The quiz flag is true only when mutableIsQuiz currently holds TRUE, so a null value
        // gives false. The start time is the current date at the moment the data is built.
        this.mutableStartQuizData.postValue(new StartQuizData(quiz.getId(), DateUtilsKt.currentDate(), Intrinsics.areEqual(this.mutableIsQuiz.getValue(), Boolean.TRUE)));
    }

    /**
     * doOnSubscribe hook for downloadQuiz; the Disposable argument is ignored.
     */
    private static final void showDownloadProgress(StartQuizViewModel this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(true);
    }

    private static final void hideDownloadProgress(StartQuizViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateProgress(false);
    }

    /**
     * Success goes to handleFetchQuizSuccess rather than handleGetQuizSuccess, so an empty fetched
     * quiz is posted without starting another fetch. doFinally hides progress after success, error
     * or disposal.
     */
    private void fetchQuizFromNetwork() {
        Disposable disposable = this.quizDomainManager.fetchQuiz(this.subjectId).doOnSubscribe(it -> this.updateProgress(true)).doFinally(() -> this.updateProgress(false)).subscribe(this::handleFetchQuizSuccess, this::handleGetQuizNetworkError);
        Intrinsics.checkNotNullExpressionValue(disposable, "quizDomainManager\n            .fetchQuiz(subjectID)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleGetQuizSuccess,\n                ::handleGetQuizNetworkError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }


    public final LiveData<String> getSubjectName() {
        return this.subjectName;
    }

    public final LiveData<String> getExamTypeName() {
        return this.examTypeName;
    }

    public final LiveData<Boolean> getProgress() {
        return this.progress;
    }

    public final LiveData<StartQuizData> getStartQuizData() {
        return this.startQuizData;
    }

    /**
     * Reads the subject from the cache by the given id, not the stored one, and posts its name, or
     * a default string on error.
     */
    public final void loadSubject(long subjectId) {
        Disposable disposable = this.subjectsDomainManager.getCachedSubjectById(subjectId).subscribe(this::handleGetSubjectSuccess, this::handleGetSubjectError);
        Intrinsics.checkNotNullExpressionValue(disposable, "subjectsDomainManager\n            .getCachedSubjectById(subjectId)\n            .subscribe(\n                this::handleGetSubjectSuccess,\n                this::handleGetSubjectError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * The network quiz is preferred. Any fetch error resumes with the cached quiz for the stored
     * subject id, and startQuizError runs only when that also fails.
     */
    public final void startQuiz() {
        this.mutableIsQuiz.postValue(true);
        Disposable disposable = this.quizDomainManager.fetchQuiz(this.subjectId).onErrorResumeNext(error -> fallbackToCachedQuiz(this, error)).subscribe(this::startQuizSuccess, this::startQuizError);
        Intrinsics.checkNotNullExpressionValue(disposable, "quizDomainManager\n            .fetchQuiz(subjectID)\n            .onErrorResumeNext {\n                quizDomainManager.getCachedQuizById(subjectID)\n            }\n            .subscribe(\n                this::startQuizSuccess,\n                this::startQuizError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * Must be called before the other loads; it also starts the quiz download at once.
     */
    public final void setSubjectId(long id) {
        this.subjectId = id;
        downloadQuiz();

    }

    /**
     * blockingGet waits on the calling thread for the repository's answer before posting it; here
     * that is the thread delivering the download success.
     */
    public final void checkQuizDownloaded() {
        Boolean value = (Boolean) this.quizDomainManager.isQuizDownloaded(this.subjectId).blockingGet();
        this.mutableIsDownloaded.postValue(value);
    }

    /**
     * Shows progress on subscribe and hides it in doFinally; success rechecks the downloaded flag
     * and failure reports the error.
     */
    public final void downloadQuiz() {
        Disposable disposable = this.quizDomainManager.downloadQuiz(this.subjectId).doOnSubscribe(it -> showDownloadProgress(this, it)).doFinally(() -> hideDownloadProgress(this)).subscribe(this::handleDownloadQuizSuccess, this::handleDownloadQuizError);
        Intrinsics.checkNotNullExpressionValue(disposable, "quizDomainManager\n            .downloadQuiz(subjectID)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                this::handleDownloadQuizSuccess,\n                this::handleDownloadQuizError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * Loads the cached quiz only when a cached quiz value is already held; the subject name is
     * loaded in either case, using the stored subject id.
     */
    public final void loadData() {
        Quiz quiz = cachedQuiz.getValue();
        if (quiz != null) {
            this.loadCachedQuiz(quiz.getId());
        }

        this.loadSubject(this.subjectId);
    }

    /**
     * Each dependency is checked for null after the super call. Each read-only LiveData field is
     * the same object as its mutable counterpart, exposed under the read-only type.
     */
    public StartQuizViewModel(FormValidator ordnunger, ErrorMessages errorResources, QuestionTextFormatter questionResources, QuizRepository quizDomainManager, ExamRepository examDomainManager, SubjectRepository subjectsDomainManager, EducationExamTypeHolder exploreManager) {
        super(ordnunger);
        Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
        Intrinsics.checkNotNullParameter(errorResources, "errorResources");
        Intrinsics.checkNotNullParameter(questionResources, "questionResources");
        Intrinsics.checkNotNullParameter(quizDomainManager, "quizDomainManager");
        Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");
        Intrinsics.checkNotNullParameter(subjectsDomainManager, "subjectsDomainManager");
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        this.errorResources = errorResources;
        this.questionResources = questionResources;
        this.quizDomainManager = quizDomainManager;
        this.examDomainManager = examDomainManager;
        this.subjectsDomainManager = subjectsDomainManager;
        this.exploreManager = exploreManager;
        this.progressData = new MutableLiveData();
        this.progress = (LiveData) this.progressData;
        // Only the downloaded flag starts with a value; the others stay unset until first posted.
        this.mutableIsDownloaded = new MutableLiveData<>(false);
        this.isDownloaded = (LiveData) this.mutableIsDownloaded;
        this.mutableStartQuizData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.startQuizData = (LiveData) this.mutableStartQuizData;
        this.mutableIsQuiz = new MutableLiveData<>();
        this.mutableQuiz = new MutableLiveData<>();
        this.quiz = (LiveData) this.mutableQuiz;
        this.mutableCachedQuiz = new MutableLiveData<>();
        this.cachedQuiz = (LiveData) this.mutableCachedQuiz;
        this.mutableSubjectName = new MutableLiveData<>();
        this.subjectName = (LiveData) this.mutableSubjectName;
        this.mutableExamTypeName = new MutableLiveData<>();
        this.examTypeName = (LiveData) this.mutableExamTypeName;
    }

    /**
     * Immutable value handed to navigation: the quiz id used as the past paper id, the start time,
     * and whether the screen was started as a quiz.
     */
    public static final class StartQuizData {
        private final long pastPaperId;
        private final Date examStartTime;
        private final boolean isQuiz;

        public StartQuizData(long pastPaperId, Date examStartTime, boolean isQuiz) {
            Intrinsics.checkNotNullParameter(examStartTime, "examStartTime");
            this.pastPaperId = pastPaperId;
            this.examStartTime = examStartTime;
            this.isQuiz = isQuiz;
        }

        public final Date getExamStartTime() {
            return this.examStartTime;
        }

        public final long getPastPaperId() {
            return this.pastPaperId;
        }

        public final boolean isQuiz() {
            return this.isQuiz;
        }

        /**
         * Equal when all three fields match, with the dates compared by equals.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StartQuizViewModel.StartQuizData) {
                    StartQuizViewModel.StartQuizData data = (StartQuizViewModel.StartQuizData) other;
                    if (this.pastPaperId == data.pastPaperId && Intrinsics.areEqual(this.examStartTime, data.examStartTime) && this.isQuiz == data.isQuiz) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines the fields with multiplier 31; for example id 1, a date hash h and isQuiz true
         * give (1 * 31 + h) * 31 + 1.
         */
        public int hashCode() {
            int result = (Long.hashCode(this.pastPaperId) * 31 + this.examStartTime.hashCode()) * 31;
            return result + (this.isQuiz ? 1 : 0);
        }

        public String toString() {
            return "StartQuizData(pastPaperId=" + this.pastPaperId + ", examStartTime=" + this.examStartTime + ", isQuiz=" + this.isQuiz + ")";
        }
    }

}
