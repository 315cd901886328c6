/*
 * Backs the exam result details screen. loadResult takes the current Result from the exam
 * repository and posts its topic. loadQuestion then picks one question, posts its list number and
 * the question itself, and downloads its solution. That solution and the flag set by
 * setNetworkAvailable feed a MediatorLiveData, which derives the ResultDetailsMode. Step-solution
 * requests, report submission and result publishing answer through one-shot EventLiveData fields,
 * and the Rx subscriptions are added to the base class's composite disposable.
 */
package com.gartemex.app.presentation.main.exam.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.error.ResourceNotFoundException;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.ReportRepository;
import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class ResultDetailsViewModel extends BaseViewModel {


    /**
     * Passed to handleError for solution download failures other than ResourceNotFoundException.
     */
    private final ErrorMessages errorResources;
    /**
     * Turns a question's list number into the title posted on questionNumberData.
     */
    private final ResultStrings resources;

    private final SolutionRepository solutionsDomainManager;
    private final ExamRepository examDomainManager;
    private final EducationExamTypeHolder exploreDomainManager;
    private final ReportRepository reportDomainManager;

    /**
     * Set only through setSubjectName and copied into StepSolutionData, so it stays null if the
     * screen never calls the setter.
     */
    private String subjectName;
    /**
     * Zero until loadQuestion stores an id. submitReport and step-solution requests send whatever
     * id is stored at that moment.
     */
    private long questionId;
    /**
     * Null until loadResult runs. loadQuestion dereferences it and would throw
     * NullPointerException before then, and publishResult would post null.
     */
    private Result result;

    /**
     * Both start from the defaultString value and are replaced by loadResult for the topic and by
     * loadQuestion for the number.
     */
    private final MutableLiveData<String> questionNumberData = new MutableLiveData<>(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
    private final MutableLiveData<String> topicNameData = new MutableLiveData<>(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));

    /**
     * Starts false. It becomes true when a solution arrives and false when the download reports
     * ResourceNotFoundException. Other errors leave it as it was.
     */
    private final MutableLiveData<Boolean> solutionLoadingData = new MutableLiveData<>(Boolean.FALSE);

    private final MutableLiveData<ResultQuestion> currentQuestionData = new MutableLiveData<>();

    private final MutableLiveData<Solution> solutionData = new MutableLiveData<>();

    /**
     * No initial value. It is posted true when a download or report request is subscribed and
     * false when that request ends.
     */
    private final MutableLiveData<Boolean> progressVisibleData = new MutableLiveData<>();
    /**
     * Starts false. Until setNetworkAvailable(true) is called, computeScreenState can only yield
     * EXPLORE or OFFLINE.
     */
    private final MutableLiveData<Boolean> networkAvailableData = new MutableLiveData<>(Boolean.FALSE);
    private final MediatorLiveData<ResultDetailsMode> screenState;

    /**
     * One-shot event channels. resultEvent carries the Result, and the explore and steps-empty
     * events carry no useful payload.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Result> resultEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> exploreEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> stepsEmptyEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final co.windly.limbo.mvvm.livedata.EventLiveData<StepSolutionData> stepSolutionEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> reportSubmittedData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();


    /**
     * Read-only views of the mutable fields above. Field initializers run in declaration order, so
     * these must stay below the fields they reference.
     */
    private final LiveData<String> topicNameLiveData = topicNameData;
    private final LiveData<String> questionNumberLiveData = questionNumberData;
    private final LiveData<Boolean> solutionLoadingLiveData = solutionLoadingData;
    private final LiveData<ResultQuestion> currentQuestionLiveData = currentQuestionData;
    private final LiveData<Solution> solutionLiveData = solutionData;
    private final LiveData<Boolean> progressVisibleLiveData = progressVisibleData;
    private final LiveData<Result> resultLiveData = resultEvent;
    private final LiveData<Object> exploreEventLiveData = exploreEvent;
    private final LiveData<Object> stepsEmptyEventLiveData = stepsEmptyEvent;
    private final LiveData<StepSolutionData> stepSolutionEventLiveData = stepSolutionEvent;
    /**
     * Unlike the other aliases, this keeps the EventLiveData type because getReportSubmittedEvent
     * exposes that type.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> reportSubmittedEvent = reportSubmittedData;

    public ResultDetailsViewModel(
            FormValidator ordnunger,
            ErrorMessages errorResources,
            ResultStrings resources,
            SolutionRepository solutionsDomainManager,
            ExamRepository examDomainManager,
            EducationExamTypeHolder exploreDomainManager,
            ReportRepository reportDomainManager
    ) {
        // ordnunger goes only to BaseViewModel. This class stores and reads the remaining six
        // dependencies itself.
        super(ordnunger);
        this.errorResources = errorResources;
        this.resources = resources;

        this.solutionsDomainManager = solutionsDomainManager;
        this.examDomainManager = examDomainManager;
        this.exploreDomainManager = exploreDomainManager;
        this.reportDomainManager = reportDomainManager;
        // The screen mode is recomputed whenever connectivity or the loaded solution changes.
        MediatorLiveData<ResultDetailsMode> screen = new MediatorLiveData<>();
        // A connectivity change recomputes the mode against the solution currently held, which may
        // still be null.
        screen.addSource(networkAvailableData, network -> screen.setValue(computeScreenState(network, solutionData.getValue())));
        // A new solution recomputes the mode with the current connectivity flag, passed through
        // orDefaultBoolean because getValue is nullable.
        screen.addSource(solutionData, solution -> screen.setValue(computeScreenState(com.gartemex.app.defaults.DefaultValuesKt.orDefaultBoolean(networkAvailableData.getValue()), solution)));
        screenState = screen;
    }

    /**
     * Decides in this order. An education state fires exploreEvent. Otherwise, a loaded solution
     * with an empty step list fires stepsEmptyEvent. Otherwise the question data is posted for the
     * step-solution screen.
     */
    public final void onStepSolutionRequested() {
        if (exploreDomainManager.hasEducation()) {
            exploreEvent.call();
            return;
        }
        Solution solution = solutionLiveData.getValue();
        if (com.gartemex.app.defaults.DefaultValuesKt.orDefaultBoolean(solution == null ? null : solution.getSteps() == null ? null : solution.getSteps().isEmpty())) {
            stepsEmptyEvent.call();
            return;
        }
        // blockingGet holds the calling thread until the repository emits the exam type, and the
        // result is dereferenced without a null check.
        ExamType examType = examDomainManager.getCurrentExamType().blockingGet();
        ResultQuestion question = currentQuestionLiveData.getValue();

        String questionText = null;
        if (question == null) {
            questionText = null;
        } else {
            questionText = question.getText();
        }
        // Falls back to "" when there is no current question or its text is null, so
        // StepSolutionData never receives a null question text.
        if (questionText == null) {
            questionText = "";
        }
        // postValue lets this run off the main thread. Several posts made before the main thread
        // runs are merged, so only the last one is delivered.
        stepSolutionEvent.postValue(new StepSolutionData(questionId, questionText, subjectName, examType.getName()));
    }


    /**
     * Sends the stored questionId with the comments. Progress is shown on subscribe and hidden in
     * doFinally, which runs after success, error or disposal.
     */
    public final void submitReport(String comments) {
        Disposable disposable = reportDomainManager.submitReport(questionId, comments)
                .doOnSubscribe((s) -> updateProgress(true))
                .doFinally(() -> updateProgress(false))
                .subscribe(
                        this::handleReportIssueSuccess,
                        this::handleReportIssueError
                );
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void handleReportIssueSuccess(boolean reported) {
        reportSubmittedData.postValue(reported);
    }

    /**
     * Failures are only logged and no report event is posted, so the only visible sign is the
     * progress flag turning off.
     */
    private void handleReportIssueError(Throwable e) {
        Logger.instance.debug("An error occurred while submitting report.");
        Logger.instance.error(e);
    }


    public final void setNetworkAvailable(boolean available) {
        // setValue must be called on the main thread. It makes the mediator recompute the screen
        // mode.
        networkAvailableData.setValue(available);
    }

    public final void onQuestionSelected(ResultQuestion question, Result result) {
        // Only the question's id is used, and the work goes through the same path as a direct
        // loadQuestion call.
        loadQuestion(question.getId());
    }

    public final void publishResult() {
        resultEvent.postValue(result);
    }

    /**
     * The field is stored first because the helpers read it. Example: with questions 10, 11 and 12
     * at list numbers 1, 2 and 3, loadQuestion(11) posts formatResultTitle(2), posts question 11
     * and then downloads solution 11. An id that matches no question throws NoSuchElementException
     * before any download starts.
     */
    public final void loadQuestion(long questionId) {
        this.questionId = questionId;
        postQuestionNumber();
        postCurrentQuestion();
        downloadSolution(questionId);
    }

    private void postQuestionNumber() {
        // Linear scan that stops at the first question whose id matches.
        for (ResultQuestion question : result.getQuestions()) {
            if (question.getId() == questionId) {
                int number = question.getListNumber();
                questionNumberData.postValue(resources.formatResultTitle(number));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }


    private void postCurrentQuestion() {
        for (ResultQuestion question : result.getQuestions()) {
            if (question.getId() == questionId) {
                currentQuestionData.postValue(question);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private void postTopicName() {
        topicNameData.postValue(result.getTopic().getName());
    }

    public final void loadResult() {
        // requireNonNull throws NullPointerException when the repository holds no result, and the
        // topic is then left unposted.
        result = Objects.requireNonNull(examDomainManager.getResult());
        postTopicName();
    }

    private Disposable downloadSolution(long questionId) {
        // The cached solution is read only after the download completes. A failure in either step
        // goes straight to handleDownloadSolutionError.
        Disposable disposable = solutionsDomainManager
                .downloadSolution(questionId)
                .andThen(
                        solutionsDomainManager.getCachedSolution(questionId)
                )
                .doOnSubscribe((s) -> updateProgress(true))
                .doFinally(() -> updateProgress(false))
                .subscribe(
                        this::handleDownloadSolutionSuccess,
                        this::handleDownloadSolutionError
                );
        // The returned disposable is already registered with the composite, so callers do not need
        // to keep it.
        return DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void handleDownloadSolutionError(Throwable throwable) {
        Logger.instance.debug("An error occurred while fetching solution.");
        Logger.instance.error(throwable);
        // A missing solution is treated as "no solution" and not as an error, so the user sees no
        // error message for it.
        if (throwable instanceof ResourceNotFoundException) {
            solutionLoadingData.postValue(false);
            return;
        }
        handleError(errorResources, throwable);
    }

    private void handleDownloadSolutionSuccess(Solution solution) {
        // The solution is posted before the loading flag, and both go through postValue.
        solutionData.postValue(solution);
        solutionLoadingData.postValue(true);
    }

    /**
     * Checks run in priority order: education, then offline, then empty steps, then non-empty
     * steps. Example: online, with a solution of three steps, the first step check gets isEmpty
     * false, the second gets true, and the result is STEPS_NOT_EMPTY. DEFAULT is returned only
     * when neither step check passes.
     */
    private ResultDetailsMode computeScreenState(boolean networkAvailable, Solution solution) {
        if (exploreDomainManager.hasEducation()) {
            return ResultDetailsMode.EXPLORE;
        }
        
        if (!networkAvailable) {
            return ResultDetailsMode.OFFLINE;
        }
        
        if (com.gartemex.app.defaults.DefaultValuesKt.orDefaultBoolean(solution == null ? null : solution.getSteps() == null ? null : solution.getSteps().isEmpty())) {
            return ResultDetailsMode.STEPS_EMPTY;
        }

        if (com.gartemex.app.defaults.DefaultValuesKt.orDefaultBoolean(solution == null ? null : solution.getSteps() == null ? null : !solution.getSteps().isEmpty())) {
            return ResultDetailsMode.STEPS_NOT_EMPTY;
        }

        return ResultDetailsMode.DEFAULT;
    }

    private void updateProgress(boolean visible) {
        // postValue lets the Rx callbacks update progress from whichever thread they run on.
        progressVisibleData.postValue(visible);
    }

    /**
     * Must be called before a step-solution request, since the stored name is copied into
     * StepSolutionData.
     */
    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final LiveData<StepSolutionData> getStepSolutionEvent() {
        return stepSolutionEventLiveData;
    }

    public final LiveData<ResultQuestion> getCurrentQuestion() {
        return currentQuestionLiveData;
    }

    public final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> getReportSubmittedEvent() {
        return reportSubmittedEvent;
    }

    public final LiveData<Result> getResultEvent() {
        return resultLiveData;
    }

    public final LiveData<Solution> getSolution() {
        return solutionLiveData;
    }

    public final LiveData<Boolean> getSolutionLoading() {
        return solutionLoadingLiveData;
    }

    public final MediatorLiveData<ResultDetailsMode> getScreenState() {
        return screenState;
    }

    public final LiveData<String> getTopicName() {
        return topicNameLiveData;
    }

    public final LiveData<String> getQuestionNumber() {
        return questionNumberLiveData;
    }

    public final LiveData<Object> getStepsEmptyEvent() {
        return stepsEmptyEventLiveData;
    }

    public final long getQuestionId() {
        return questionId;
    }

    public final LiveData<Boolean> getProgressVisible() {
        return progressVisibleLiveData;
    }

    public final LiveData<Object> getExploreEvent() {
        return exploreEventLiveData;
    }

    /**
     * Value object carried by stepSolutionEvent. Equality compares all four fields, with a
     * null-safe compare for the strings.
     */
    public static final class StepSolutionData {
        private final long questionId;
        private final String questionText;
        private final String subjectName;
        private final String examName;

        public StepSolutionData(long questionId, String questionText, String subjectName, String examName) {
            this.questionId = questionId;
            this.questionText = questionText;
            this.subjectName = subjectName;
            this.examName = examName;
        }

        public final String getExamName() {
            return examName;
        }

        public final long getQuestionId() {
            return questionId;
        }

        public final String getQuestionText() {
            return questionText;
        }

        public final String getSubjectName() {
            return subjectName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StepSolutionData)) {
                return false;
            }

            StepSolutionData data = (StepSolutionData) other;

            if (questionId != data.questionId) {
                return false;
            }
            if (!Intrinsics.areEqual(questionText, data.questionText)) {
                return false;
            }
            if (!Intrinsics.areEqual(subjectName, data.subjectName)) {
                return false;
            }
            if (!Intrinsics.areEqual(examName, data.examName)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds each field in with a factor of 31. Example: questionId 7 starts at 7, and the
            // next step gives 217 plus the hash of questionText.
            int result = Long.hashCode(questionId);
            result = 31 * result + questionText.hashCode();
            result = 31 * result + subjectName.hashCode();
            result = 31 * result + examName.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("StepSolutionData(questionId=").append(questionId).append(", ");
            sb.append("questionText=").append(questionText).append(", ");
            sb.append("subjectName=").append(subjectName).append(", ");
            sb.append("examName=").append(examName);
            sb.append(")");
            return sb.toString();
        }
    }
}
