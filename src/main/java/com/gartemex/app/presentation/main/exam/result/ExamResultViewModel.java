/*
 * Drives the exam result screen. It loads an ExamResults either from the exam repository by exam
 * id or from the offline manager by result id. It then stores the results and fans their numbers
 * out through ExamResultResources into LiveData texts, a color and an icon. The update methods,
 * recordPastPaperAnswers and the past-paper branches of navigateToNextStep read the stored results
 * through getExamResults, which throws until a fetch succeeds or setExamResults is called. The
 * fromPerformance flag and the quiz-cache flag read at construction decide which one-shot event
 * navigateToNextStep and submitQuizAnswers raise.
 */
package com.gartemex.app.presentation.main.exam.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.exam.factory.offline.OfflineExamManager;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultPastPaper;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ExamResultViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    private final ExamRepository examDomainManager;

    private final OfflineExamManager offlineExamResultDomainManager;

    /**
     * Holds the selected education, which is cleared by finishQuiz and resolves the exam type for
     * offline loading.
     */
    private final EducationExamTypeHolder exploreDomainManager;

    /**
     * Owns the selection cache that recordPastPaperAnswers fills.
     */
    private final BookmarkRepository bookmarkDomainManager;

    /**
     * Reports whether a quiz cache exists, and clears cached quizzes on submit.
     */
    private final QuizRepository quizDomainManager;

    /**
     * Read once from hasQuizCache in the constructor and not changed afterwards. When true,
     * offline loading reads cached quiz results and navigateToNextStep posts the past paper as a
     * result.
     */
    private boolean usesSharedPref;

    /**
     * Each mutable field and its LiveData partner are the same object: the mutable one is written
     * here and the read-only one is handed out by its getter. The five text fields are built as
     * EventLiveData, and the rest as plain MutableLiveData.
     */
    private final MutableLiveData<String> mutableCorrectText;
    private final LiveData<String> correctText;

    private final MutableLiveData<String> mutableTotalQuestionsText;
    private final LiveData<String> totalQuestionsText;

    private final MutableLiveData<String> mutableAverageText;
    private final LiveData<String> averageText;

    private final MutableLiveData<String> mutableCorrectCountText;
    private final LiveData<String> correctCountText;

    private final MutableLiveData<String> mutableAttemptedText;
    private final LiveData<String> attemptedText;

    private final MutableLiveData<String> mutableMessageText;
    private final LiveData<String> messageText;

    private final MutableLiveData<Integer> mutablePercentageColor;
    private final LiveData<Integer> percentageColor;

    private final MutableLiveData<Integer> mutablePercentageIcon;
    private final LiveData<Integer> percentageIcon;

    private final MutableLiveData<Boolean> mutableHasEducation;
    private final LiveData<Boolean> hasEducation;

    /**
     * Null until bindResults or setExamResults stores a value; read it through getExamResults,
     * which throws while it is unset.
     */
    public ExamResults examResults;

    /**
     * One-shot action and navigation events. The screen observes the LiveData views, and each
     * trigger method raises one through call or postValue.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> finishQuizEvent;
    private final LiveData<Object> finishQuizLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> submitAnswersEvent;
    private final LiveData<Object> submitAnswersLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<ResultPastPaper> pastPaperNavigationEvent;
    private final LiveData<ResultPastPaper> pastPaperNavigationLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<ResultPastPaper> postPastPaperEvent;
    private final LiveData<ResultPastPaper> postPastPaperLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> navigateToResultsEvent;
    private final LiveData<Object> navigateToResultsLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> navigateToRetryEvent;
    private final LiveData<Object> navigateToRetryLive;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<ResultPastPaper> openPastPaperEvent;
    private final LiveData<ResultPastPaper> openPastPaperLive;

    private final MutableLiveData<Boolean> mutableLoading;
    private final LiveData<Boolean> loading;

    private final ExamResultResources resultResources;

    private final ErrorMessages errorResources;

    /**
     * Set by setFromPerformance and false by default. When true, it takes precedence over the
     * quiz-cache flag in navigateToNextStep and makes submitQuizAnswers go to results.
     */
    private boolean fromPerformance;

    public ExamResultViewModel(
        FormValidator ordnunger,
        ExamResultResources resultResources,
        ErrorMessages errorResources,
        ExamRepository examDomainManager,
        OfflineExamManager offlineExamResultDomainManager,
        EducationExamTypeHolder exploreDomainManager,
        BookmarkRepository bookmarkDomainManager,
        QuizRepository quizDomainManager
    ) {
        super(ordnunger);
        Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
        Intrinsics.checkNotNullParameter(resultResources, "resultResources");
        Intrinsics.checkNotNullParameter(errorResources, "errorResources");
        Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");
        Intrinsics.checkNotNullParameter(offlineExamResultDomainManager, "offlineExamResultDomainManager");
        Intrinsics.checkNotNullParameter(exploreDomainManager, "exploreDomainManager");
        Intrinsics.checkNotNullParameter(bookmarkDomainManager, "bookmarkDomainManager");
        Intrinsics.checkNotNullParameter(quizDomainManager, "quizDomainManager");
        this.resultResources = resultResources;
        this.errorResources = errorResources;
        this.examDomainManager = examDomainManager;
        this.offlineExamResultDomainManager = offlineExamResultDomainManager;
        this.exploreDomainManager = exploreDomainManager;
        this.bookmarkDomainManager = bookmarkDomainManager;
        this.quizDomainManager = quizDomainManager;
        // The cache check happens only here, so a quiz cache created or removed later does not
        // change this view model's branches.
        this.usesSharedPref = quizDomainManager.hasQuizCache();
        this.mutableCorrectText = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.correctText = this.mutableCorrectText;
        this.mutableTotalQuestionsText = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.totalQuestionsText = this.mutableTotalQuestionsText;
        this.mutableAverageText = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.averageText = this.mutableAverageText;
        this.mutableCorrectCountText = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.correctCountText = this.mutableCorrectCountText;
        this.mutableAttemptedText = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.attemptedText = this.mutableAttemptedText;
        this.mutableMessageText = new MutableLiveData<>();
        this.messageText = this.mutableMessageText;
        this.mutablePercentageColor = new MutableLiveData<>();
        this.percentageColor = this.mutablePercentageColor;
        this.mutablePercentageIcon = new MutableLiveData<>();
        this.percentageIcon = this.mutablePercentageIcon;
        // Starts as FALSE so observers get a value before loadBookmarks posts the real one.
        this.mutableHasEducation = new MutableLiveData<>(Boolean.FALSE);
        this.hasEducation = this.mutableHasEducation;
        this.finishQuizEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.finishQuizLive = this.finishQuizEvent;
        this.submitAnswersEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.submitAnswersLive = this.submitAnswersEvent;
        this.pastPaperNavigationEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.pastPaperNavigationLive = this.pastPaperNavigationEvent;
        this.postPastPaperEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.postPastPaperLive = this.postPastPaperEvent;
        this.navigateToResultsEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.navigateToResultsLive = this.navigateToResultsEvent;
        this.navigateToRetryEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.navigateToRetryLive = this.navigateToRetryEvent;
        this.openPastPaperEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.openPastPaperLive = this.openPastPaperEvent;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
    }

    /**
     * All updates use postValue, which may be called from any thread. This matters because
     * fetchOfflineResults delivers through delay, whose callbacks run on RxJava's computation
     * scheduler.
     */
    private final void updateMessageText() {
        mutableMessageText.postValue(resultResources.getAccuracyMessage(this.getExamResults().getTotalPercentage()));
    }

    private final void setLoading(boolean loading) {
        mutableLoading.postValue(loading);
    }

    private final void updatePercentageColor() {
        mutablePercentageColor.postValue(resultResources.getAccuracyColor(this.getExamResults().getTotalPercentage()));
    }

    private final void updatePercentageIcon() {
        mutablePercentageIcon.postValue(resultResources.getAccuracyIcon(this.getExamResults().getTotalPercentage()));
    }

    private final void updateTotalQuestions() {
        mutableTotalQuestionsText.postValue(resultResources.formatTotalQuestions(this.getExamResults().getTotalQuestions()));
    }

    /**
     * Stores the results before the updates, because each update reads them back through
     * getExamResults and would throw if the store came later.
     */
    private final void bindResults(ExamResults results) {
        this.setExamResults(results);
        this.updateCorrectText();
        this.updateTotalQuestions();
        this.updateAveragePercentage();
        this.updateCorrectCount();
        this.updateAttemptedText();
        this.updateMessageText();
        this.updatePercentageColor();
        this.updatePercentageIcon();
    }

    /**
     * Error path for offline loading: passes the error to the base handler with the error
     * messages, then logs it.
     */
    private final void onGetResultsError(Throwable e) {
        handleError(errorResources, e);
        Logger logger = Logger.INSTANCE;
        logger.debug("An error occurred fetching exam results.");
        logger.error(e);
    }

    private final void onOfflineResultsFetched(ExamResults data) {
        bindResults(data);
    }

    /**
     * Also receives the online fetch's errors from fetchExamResults.
     */
    private final void onSendAnswersError(Throwable e) {
        handleError(errorResources, e);
        Logger logger = Logger.INSTANCE;
        logger.debug("An error occurred sending exam answers.");
        logger.error(e);
    }

    private final void onGetResultsSuccess(ExamResults data) {
        bindResults(data);
    }

    /**
     * Success callback for clearing cached quizzes; it only logs.
     */
    private final void onQuizTableCleared() {
        Logger.INSTANCE.debug("Quiz Table Cleared");
    }

    private final void onClearQuizError(Throwable e) {
        handleError(errorResources, e);
        Logger logger = Logger.INSTANCE;
        logger.debug("An error occurred clearing quiz table.");
        logger.error(e);
    }

    private final void postPastPaperNavigation(ResultPastPaper pastPaper) {
        pastPaperNavigationEvent.postValue(pastPaper);
    }

    private final void postPastPaperResult(ResultPastPaper pastPaper) {
        postPastPaperEvent.postValue(pastPaper);
    }

    /**
     * call raises the event with no payload.
     */
    private final void emitNavigateToResults() {
        navigateToResultsEvent.call();
    }

    /**
     * Posts calculateScore of the average percentage over the total questions: an average of 75
     * with 40 questions shows "30".
     */
    private final void updateAveragePercentage() {
        mutableAverageText.postValue(resultResources.calculateScore(this.getExamResults().getAveragePercentage(), this.getExamResults().getTotalQuestions()));
    }

    /**
     * Posts attempted minus correct, so 18 attempted and 12 correct show "6".
     */
    private final void updateCorrectCount() {
        mutableCorrectCountText.postValue(resultResources.formatUnanswered(this.getExamResults().getTotalAttempted(), this.getExamResults().getTotalCorrect()));
    }

    /**
     * Posts the raw correct count as text.
     */
    private final void updateCorrectText() {
        mutableCorrectText.postValue(resultResources.formatCorrectCount(this.getExamResults().getTotalCorrect()));
    }

    /**
     * Posts total minus attempted, the number left unanswered: 40 questions with 34 attempted show
     * "6".
     */
    private final void updateAttemptedText() {
        mutableAttemptedText.postValue(resultResources.formatAttemptedDifference(this.getExamResults().getTotalQuestions(), this.getExamResults().getTotalAttempted()));
    }

    public final LiveData<String> getAverageText() {
        return this.averageText;
    }

    public final LiveData<Object> getFinishQuizLive() {
        return this.finishQuizLive;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when no results are stored; the throw
     * null after it is never reached.
     */
    public final ExamResults getExamResults() {
        ExamResults results = this.examResults;
        if (results != null) {
            return results;
        }
        Intrinsics.throwUninitializedPropertyAccessException("examResults");
        throw null;
    }

    public final LiveData<String> getCorrectCountText() {
        return correctCountText;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<String> getCorrectText() {
        return this.correctText;
    }

    public final LiveData<ResultPastPaper> getPastPaperNavigation() {
        return this.pastPaperNavigationLive;
    }

    public final LiveData<ResultPastPaper> getPostPastPaperLive() {
        return this.postPastPaperLive;
    }

    public final LiveData<String> getAttemptedText() {
        return this.attemptedText;
    }

    public final LiveData<ResultPastPaper> getOpenPastPaperLive() {
        return this.openPastPaperLive;
    }

    public final LiveData<Object> getSubmitAnswersLive() {
        return this.submitAnswersLive;
    }

    public final LiveData<Object> getNavigateToRetryLive() {
        return this.navigateToRetryLive;
    }

    public final LiveData<Object> getNavigateToResultsLive() {
        return this.navigateToResultsLive;
    }

    public final LiveData<String> getMessageText() {
        return this.messageText;
    }

    public final LiveData<Integer> getPercentageColor() {
        return this.percentageColor;
    }

    public final LiveData<Integer> getPercentageIcon() {
        return this.percentageIcon;
    }

    public final LiveData<String> getTotalQuestionsText() {
        return this.totalQuestionsText;
    }

    public final LiveData<Boolean> getHasEducation() {
        return this.hasEducation;
    }

    /**
     * Lets the screen pick quiz-specific behavior from the same flag that steers loading and
     * navigation here.
     */
    public final boolean isUsesSharedPref() {
        return this.usesSharedPref;
    }

    /**
     * Gathers the questions of every result section into one list. It then puts each question's
     * answer state into the bookmark selection cache, keyed by question id: the correct flag when
     * the question was attempted, null when it was not. A repeated id keeps the state of the last
     * question with that id. Finally it posts the past paper so the screen can open it.
     */
    public final void recordPastPaperAnswers() {
        ArrayList<ResultQuestion> questions = new ArrayList<>();
        // Flattening first keeps the order of the sections and of the questions within each.
        for (Result result : this.getExamResults().getResults()) {
            questions.addAll(result.getQuestions());
        }
        for (ResultQuestion question : questions) {
            Map<Long, Boolean> map = this.bookmarkDomainManager.getSelectionCache();
            Long id = question.getId();
            boolean attempted = question.isAttempted();
            Boolean correct;
            if (attempted) {
                correct = question.isCorrect();
            } else {
                if (attempted) {
                    throw new NoWhenBranchMatchedException();
                }
                // Unattempted questions are stored without an answer state.
                correct = null;
            }
            map.put(id, correct);
        }
        openPastPaperEvent.postValue(this.getExamResults().getPastPaper());
    }

    /**
     * Starts clearing cached quizzes and, without waiting for that to finish, raises the next
     * event. That is navigate-to-results when opened from performance, otherwise submit-answers.
     * The clear's subscription goes into the composite disposable alongside the fetch
     * subscriptions.
     */
    public final void submitQuizAnswers() {
        Disposable disposable = quizDomainManager.clearQuizzes().subscribe(() -> onQuizTableCleared(), e -> onClearQuizError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "quizDomainManager\n            .removeAllCachedQuizzes()\n            .subscribe(\n                ::handleRemoveCachedQuizesSuccess,\n                ::handleRemoveCachedQuizzesError\n            )");
        DisposableKt.addTo(disposable, getCompositeDisposable());
        if (this.fromPerformance) {
            emitNavigateToResults();
        } else {
            submitAnswersEvent.call();
        }
    }

    public final void navigateToRetry() {
        navigateToRetryEvent.call();
    }

    /**
     * Picks one event in priority order. From performance, it posts the past paper for navigation;
     * else, with a quiz cache, it posts the past paper as a result; else it raises
     * navigate-to-results with no payload. The first two branches read the stored results and so
     * need a completed fetch.
     */
    public final void navigateToNextStep() {
        if (fromPerformance) {
            postPastPaperNavigation(getExamResults().getPastPaper());
        } else if (usesSharedPref) {
            ResultPastPaper pastPaper = getExamResults().getPastPaper();
            postPastPaperResult(pastPaper);
        } else {
            emitNavigateToResults();
        }
    }

    /**
     * Clears the selected education by passing null before raising the finish event.
     */
    public final void finishQuiz() {
        exploreDomainManager.setEducation(null);
        finishQuizEvent.call();
    }

    /**
     * Publishes whether an education is currently selected.
     */
    public final void loadBookmarks() {
        mutableHasEducation.postValue(exploreDomainManager.hasEducation());
    }

    public final void setExamResults(ExamResults examResults) {
        Intrinsics.checkNotNullParameter(examResults, "<set-?>");
        this.examResults = examResults;
    }

    /**
     * Loads results by exam id only when none are stored yet, so a repeat call after success is
     * ignored. Loading is posted true on subscribe and false in doFinally, which runs after
     * success, error or disposal. Success goes through bindResults.
     */
    public final void fetchExamResults(long examId) {
        if (!(this.examResults != null)) {
            Disposable disposable = this.examDomainManager.fetchExamResults(examId).doOnSubscribe(subscription -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(result -> onGetResultsSuccess(result), e -> onSendAnswersError(e));
            Intrinsics.checkNotNullExpressionValue(disposable, "examDomainManager\n            .getExamResults(examId)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleGetExamResultsSuccess,\n                ::handleGetExamResultsError\n            )");
            DisposableKt.addTo(disposable, getCompositeDisposable());
        }
    }

    /**
     * The parameter becomes the fromPerformance flag read by navigateToNextStep and
     * submitQuizAnswers.
     */
    public final void setFromPerformance(boolean includePastPaper) {
        this.fromPerformance = includePastPaper;
    }

    /**
     * Loads stored results by result id on every call, even when results are already present.
     * blockingGet holds the calling thread until the exam type for the selected education is
     * produced; with no education, the type passed on is null.
     */
    public final void fetchOfflineResults(long examResultId) {
        // The exam type is only known while an education is selected.
        boolean educationSelected = exploreDomainManager.hasEducation();
        ExamType examType;
        if (educationSelected) {
            examType = exploreDomainManager.getExamTypeForEducation().blockingGet();
        } else {
            if (educationSelected) {
                throw new NoWhenBranchMatchedException();
            }
            examType = null;
        }

        Disposable disposable;
        String expression;
        // The quiz-cache flag picks the source: cached quiz results when true, past-paper results
        // otherwise. Both delay delivery by one second and then bind through
        // onOfflineResultsFetched. Loading is shown from subscription until the delayed result or
        // error arrives.
        if(usesSharedPref){
            Logger.INSTANCE.debug(Intrinsics.stringPlus("SHARED_PREF ",usesSharedPref));

            disposable = offlineExamResultDomainManager.getQuizExamResults(examResultId,examType).delay(1L,TimeUnit.SECONDS).doOnSubscribe(subscription -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(result -> onOfflineResultsFetched(result), e -> onGetResultsError(e));
            expression = "offlineExamResultDomainManager\n                .fetchCachedOfflineQuizResult(examResultId, examType)\n                .delay(OFFLINE_LOADING_DELAY, TimeUnit.SECONDS)\n                .doOnSubscribe { updateProgress(true) }\n                .doFinally { updateProgress(false) }\n                .subscribe(\n                    ::handleFetchCachedExamResultsSuccess,\n                    ::handleFetchCachedExamResultsError\n                )";
        }else {
            disposable = offlineExamResultDomainManager.getPastPaperExamResults(examResultId,examType).delay(1L,TimeUnit.SECONDS).doOnSubscribe(subscription -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(result -> onOfflineResultsFetched(result), e -> onGetResultsError(e));
            expression = "offlineExamResultDomainManager\n                .fetchCachedOfflineResult(examResultId, examType)\n                .delay(OFFLINE_LOADING_DELAY, TimeUnit.SECONDS)\n                .doOnSubscribe { updateProgress(true) }\n                .doFinally { updateProgress(false) }\n                .subscribe(\n                    ::handleFetchCachedExamResultsSuccess,\n                    ::handleFetchCachedExamResultsError\n                )";
        }
        // The expression string only serves as the failure message if the subscription came back
        // null.
        Intrinsics.checkNotNullExpressionValue(disposable, expression);

        DisposableKt.addTo(disposable, getCompositeDisposable());

    }

    /**
     * Companion with no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
