/*
 * The screen sets the question, answer and correct-only flag, then calls fetchTopic. fetchTopic
 * chains reading the stored topic into the grading request, so the question appears before its
 * grade. Each graded question is recorded in graded and posted as a ResultQuestionState.
 * loadResult turns that record into a Result for the sheet. Picking a question there shows it
 * again from its recorded mark, with no new grading request, and loads its solution. Solutions are
 * downloaded and then read back from the cache. shareQuestion needs topic to be loaded, since it
 * looks up the subject through the topic.
 */
package com.gartemex.app.presentation.main.topics.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.domain.model.exam.Mark;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The result of one answered topic question: the server grades the answer (POST
 * topics/questions), the screen shows the graded question, its correct answer against the user's,
 * and the question's solution. The questions graded on this screen are listed in the results
 * sheet, and the step-by-step button hands the question on to the solution screen.
 */
public final class TopicResultViewModel extends BaseViewModel {
    private final ErrorMessages errorResources;
    private final QuestionTextFormatter questionResources;
    private final TopicRepository topicDomainManager;
    private final SolutionRepository solutionDomainManager;
    private final SubjectRepository subjectsDomainManager;
    private final ExamRepository examDomainManager;

    /**
     * The pair sent for grading; replaced when another question is picked from the sheet.
     */
    private long questionId;
    private long answerId;
    /**
     * Applied to every state posted afterwards, including questions picked from the sheet.
     */
    private boolean correctOnly;
    /**
     * Null until the read in fetchTopic succeeds; loadResult returns early without it, and
     * showQuestion and shareQuestion read it.
     */
    private Topic topic;

    /** The questions graded on this screen, by question id, in the order they were graded. */
    private final Map<Long, ResultQuestion> graded = new LinkedHashMap<>();

    private final MutableLiveData<String> topicName = new MutableLiveData<>();
    private final MutableLiveData<String> questionNumber = new MutableLiveData<>();
    private final MutableLiveData<Question> currentQuestion = new MutableLiveData<>();
    private final MutableLiveData<ResultQuestionState> questionState = new MutableLiveData<>();
    private final MutableLiveData<Solution> solution = new MutableLiveData<>();
    private final EventLiveData<Result> result = new EventLiveData<>();
    private final EventLiveData<ExamQuestionInfo> sharedQuestion = new EventLiveData<>();
    /** True while the answer is being graded. */
    private final MutableLiveData<Boolean> progress = new MutableLiveData<>(false);
    /** True once the question's solution has loaded, which shows the solution part. */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public TopicResultViewModel(FormValidator ordnunger, ErrorMessages errorResources, QuestionTextFormatter questionResources,
                                TopicRepository topicDomainManager, SolutionRepository solutionDomainManager,
                                SubjectRepository subjectsDomainManager, ExamRepository examDomainManager) {
        super(ordnunger);
        this.errorResources = errorResources;
        this.questionResources = questionResources;
        this.topicDomainManager = topicDomainManager;
        this.solutionDomainManager = solutionDomainManager;
        this.subjectsDomainManager = subjectsDomainManager;
        this.examDomainManager = examDomainManager;
    }

    /**
     * Must be called before fetchTopic, which shows and grades this pair.
     */
    public void setQuestionAnswer(long questionId, long answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public void setCorrectOnly(boolean correctOnly) {
        this.correctOnly = correctOnly;
    }

    /**
     * Reads the stored topic, shows its name and the question, then has the server grade the
     * answer.
     */
    public void fetchTopic(long topicId) {
        // doFinally sits after flatMap, so progress covers both the topic read and the grading
        // request and turns false on success or failure.
        DisposableKt.addTo(topicDomainManager.getTopic(topicId)
                .doOnSubscribe(it -> progress.postValue(true))
                .flatMap(topic -> {
                    // Runs inside flatMap, so the question is posted as soon as the topic is read,
                    // before the grade returns.
                    onTopicFetched(topic);
                    return topicDomainManager.markTopicQuestion(new Mark(questionId, answerId));
                })
                .doFinally(() -> progress.postValue(false))
                .subscribe(this::onQuestionGraded, this::onError), getCompositeDisposable());
    }

    private void onTopicFetched(Topic topic) {
        this.topic = topic;
        topicName.postValue(topic.getName());
        showQuestion(questionId);
    }

    private void showQuestion(long id) {
        // Posts the question with its 0-based position; for example, the fourth of ten passes 3
        // and 10 to formatNavigation. An id not in the topic posts nothing, which leaves the
        // previous question on screen.
        for (int index = 0; index < topic.getQuestions().size(); index++) {
            Question question = topic.getQuestions().get(index);
            if (question.getId() == id) {
                currentQuestion.postValue(question);
                questionNumber.postValue(questionResources.formatNavigation(index, topic.getQuestions().size()));
            }
        }
    }

    private void onQuestionGraded(ResultQuestion question) {
        // In a LinkedHashMap, grading the same question again replaces its entry but keeps its
        // first position in the sheet's order.
        graded.put(question.getId(), question);
        questionState.postValue(new ResultQuestionState(question, correctOnly));
    }

    public void downloadSolution(long questionId) {
        // The cached copy is read only after the download completes; a failed download skips the
        // read and goes to onError.
        DisposableKt.addTo(solutionDomainManager.downloadSolution(questionId)
                .andThen(solutionDomainManager.getCachedSolution(questionId))
                .subscribe(this::onSolutionLoaded, this::onError), getCompositeDisposable());
    }

    private void onSolutionLoaded(Solution loaded) {
        solution.postValue(loaded);
        // Set only on success, so a failed download leaves the solution part hidden.
        loading.postValue(true);
    }

    private void onError(Throwable error) {
        handleError(errorResources, error);
        Logger.instance.error(error);
    }

    /** Posts the topic's result so far, the questions graded on this screen, for the sheet. */
    public void loadResult() {
        if (topic == null) {
            return;
        }
        // Counts correct answers only among the questions graded here: a topic of 20 questions
        // with 3 graded and 2 correct passes 20, 3 and 2.
        int correct = 0;
        for (ResultQuestion question : graded.values()) {
            correct += question.isCorrect() ? 1 : 0;
        }
        result.postValue(new Result(0L, 0L, topic.getId(), topic, topic.getQuestions().size(), graded.size(), correct,
                new ArrayList<>(graded.values())));
    }

    /** Shows another graded question of the sheet, with its solution. */
    public void onResultQuestionClicked(ResultQuestion question, Result result) {
        questionId = question.getId();
        // The answer comes from the question's recorded mark, so nothing is sent to the server
        // again.
        answerId = question.getUserMark().getId();
        showQuestion(questionId);
        // Goes through onQuestionGraded so questionState updates. A question taken from graded
        // keeps its place in the sheet's order.
        onQuestionGraded(question);
        downloadSolution(questionId);
    }

    /** Hands the question, its subject and exam type on to the step-by-step solution. */
    public void shareQuestion() {
        Question question = currentQuestion.getValue();
        if (question == null) {
            return;
        }
        // zipWith waits for both the cached subject and the current exam type; if either fails,
        // nothing is shared and onError reports it.
        DisposableKt.addTo(subjectsDomainManager.getCachedSubjectById(topic.getSubjectId())
                .zipWith(examDomainManager.getCurrentExamType(), (subject, examType) ->
                        new ExamQuestionInfo(question.getId(), question.getText(), subject.getName(), examType.getName()))
                .subscribe(sharedQuestion::postValue, this::onError), getCompositeDisposable());
    }

    public LiveData<String> getTopicName() {
        return topicName;
    }

    public LiveData<String> getQuestionNumber() {
        return questionNumber;
    }

    public LiveData<Question> getCurrentQuestion() {
        return currentQuestion;
    }

    public LiveData<ResultQuestionState> getQuestionState() {
        return questionState;
    }

    public LiveData<Solution> getSolution() {
        return solution;
    }

    public LiveData<Result> getResult() {
        return result;
    }

    public LiveData<ExamQuestionInfo> getSharedQuestion() {
        return sharedQuestion;
    }

    public LiveData<Boolean> getProgress() {
        return progress;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /** A graded question, and whether only its correct answer is to be shown. */
    public static final class ResultQuestionState {
        private final ResultQuestion question;
        private final boolean correctOnly;

        public ResultQuestionState(ResultQuestion question, boolean correctOnly) {
            this.question = question;
            this.correctOnly = correctOnly;
        }

        public ResultQuestion getQuestion() {
            return question;
        }

        public boolean isCorrectOnly() {
            return correctOnly;
        }
    }

    /** What the step-by-step solution screen is opened with. */
    public static final class ExamQuestionInfo {
        private final long questionId;
        private final String questionText;
        private final String subjectName;
        private final String examName;

        public ExamQuestionInfo(long questionId, String questionText, String subjectName, String examName) {
            this.questionId = questionId;
            this.questionText = questionText;
            this.subjectName = subjectName;
            this.examName = examName;
        }

        public long getQuestionId() {
            return questionId;
        }

        public String getQuestionText() {
            return questionText;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getExamName() {
            return examName;
        }
    }
}
