/*
 * Loads one exam's results from the repository cache, gathers every question into an extra "All"
 * result placed first, and exposes the results, the selected result, its questions and derived
 * accuracy text and icon as LiveData. Callers run loadExamResults, then selectTopic, and only then
 * openQuestionDetails, which needs both the loaded results and a selected result. The selected
 * result feeds a chain of map transformations that compute an accuracy percentage and, from it,
 * the percent text, the message and the icon through the formatter. Question details and refresh
 * requests go out as one-off events on EventLiveData streams.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSolutionViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    private final LiveData<String> accuracyText;
    private final LiveData<ResultDetailsData> details;
    /**
     * This field is set only when a load succeeds; openQuestionDetails reads the subject name from
     * it and throws if no load has succeeded yet.
     */
    private ExamResults examResults;
    private final ExamRepository examDomainManager;
    private final EducationExamTypeHolder exploreDomainManager;
    private final LiveData<Boolean> loading;
    private final MutableLiveData<Boolean> mutableLoading;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<ResultDetailsData> mutableDetails;
    private final MutableLiveData<List<ResultQuestion>> mutableQuestions;
    private final MutableLiveData<List<Result>> mutableResults;
    private final MutableLiveData<Result> mutableSelectedResult;
    private final LiveData<List<ResultQuestion>> questionList;
    /**
     * Working list reused across loads; it is cleared and refilled on each success, and then
     * copied into the "All" result, so later reloads don't change lists that were already posted.
     */
    private final List<ResultQuestion> questions;
    private final LiveData<Object> refreshEvents;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> refreshTrigger;
    private final ResultSolutionFormatter resources;
    private final LiveData<List<Result>> results;
    private final LiveData<Result> selectedResult;
    private final LiveData<Integer> topicAccuracy;
    private final LiveData<String> topicAccuracyMessage;
    private final LiveData<Integer> topicAccuracyIcon;

    /**
     * Each mutable field and its read-only LiveData counterpart are the same object; only the
     * mutable reference is written inside this class.
     */
    public ResultSolutionViewModel(FormValidator ordnunger, ExamRepository examDomainManager, ResultSolutionFormatter resources, EducationExamTypeHolder exploreDomainManager) {
        super(ordnunger);
        this.examDomainManager = examDomainManager;
        this.resources = resources;
        this.exploreDomainManager = exploreDomainManager;
        // Loading starts as false until refreshData replaces it.
        MutableLiveData mutableLiveData = new MutableLiveData(Boolean.FALSE);
        this.mutableLoading = mutableLiveData;
        this.loading = mutableLiveData;
        co.windly.limbo.mvvm.livedata.EventLiveData<Object> eventLiveData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.refreshTrigger = eventLiveData;
        this.refreshEvents = eventLiveData;
        MutableLiveData<List<Result>> mutableLiveData2 = new MutableLiveData<>();
        this.mutableResults = mutableLiveData2;
        this.results = mutableLiveData2;
        MutableLiveData<Result> mutableLiveData3 = new MutableLiveData<>();
        this.mutableSelectedResult = mutableLiveData3;
        this.selectedResult = mutableLiveData3;
        // Accuracy is recomputed each time a result is selected, and the three maps below derive
        // from it, so none of them emits before a first selection. Transformations.map only runs
        // while its output has an active observer.
        LiveData<Integer> map = Transformations.map(mutableLiveData3, result -> calculateAccuracy(result));
        this.topicAccuracy = map;
        LiveData<String> map2 = Transformations.map(map, accuracy -> resources.formatPercent(accuracy));
        this.accuracyText = map2;
        LiveData<String> map3 = Transformations.map(map, accuracy -> resources.formatTopicAccuracyMessage(accuracy));
        this.topicAccuracyMessage = map3;
        LiveData<Integer> map4 = Transformations.map(map, accuracy -> resources.getTopicAccuracyIcon(accuracy));
        this.topicAccuracyIcon = map4;
        ArrayList arrayList = new ArrayList();
        this.questions = arrayList;
        MutableLiveData<List<ResultQuestion>> mutableLiveData4 = new MutableLiveData<>();
        this.mutableQuestions = mutableLiveData4;
        this.questionList = mutableLiveData4;
        co.windly.limbo.mvvm.livedata.EventLiveData<ResultDetailsData> eventLiveData2 = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.mutableDetails = eventLiveData2;
        this.details = eventLiveData2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final LiveData<Boolean> getIsLoading() {
        return this.loading;
    }

    public final LiveData<String> getAccuracyText() {
        return this.accuracyText;
    }

    public final LiveData<String> getTopicAccuracyMessage() {
        return this.topicAccuracyMessage;
    }

    public final LiveData<Integer> getTopicAccuracyIcon() {
        return this.topicAccuracyIcon;
    }

    public final LiveData<Object> getRefreshEvents() {
        return this.refreshEvents;
    }

    public final LiveData<List<ResultQuestion>> getQuestions() {
        return this.questionList;
    }

    public final LiveData<ResultDetailsData> getQuestionDetails() {
        return this.details;
    }

    public final LiveData<List<Result>> getResults() {
        return this.results;
    }

    public final LiveData<Result> getSelectedResult() {
        return this.selectedResult;
    }

    /**
     * Publishes whether an education is currently held as the loading flag; postValue allows the
     * call from any thread.
     */
    public final void refreshData() {
        this.mutableLoading.postValue(this.exploreDomainManager.hasEducation());
    }

    public final void refresh() {
        // The education is cleared before observers are notified through the refresh trigger.
        this.exploreDomainManager.setEducation(null);
        this.refreshTrigger.call();
    }

    // The aggregated "All" topic has no accuracy of its own.
    private static final Integer calculateAccuracy(Result result) {
        // The check goes by name, so any topic named "All" gets 0, and so does the synthetic one,
        // whose zero question total could not be divided by.
        if (Intrinsics.areEqual(result.getTopic().getName(), "All")) {
            return 0;
        }
        // Integer division truncates: 7 correct out of 9 gives 700 / 9 = 77.
        return Integer.valueOf((result.getTotalCorrect() * 100) / result.getTotalQuestions());
    }

    /**
     * Picks the first result whose topic id equals the given topic's id. The "All" entry comes
     * first and is built with topic id 0, so a topic with id 0 resolves to it. If the results are
     * not loaded or no id matches, the selection and the question list keep their previous values.
     */
    public final void selectTopic(Topic topic) {
        Result selected;
        List<Result> value = this.mutableResults.getValue();
        if (value == null) {
            selected = null;
        } else {
            Iterator<Result> it = value.iterator();
            while (true) {
                if (!it.hasNext()) {
                    selected = null;
                    break;
                }
                Result next = it.next();
                if (next.getTopic().getId() == topic.getId()) {
                    selected = next;
                    break;
                }
            }
        }
        if (selected != null) {
            // setValue updates at once and must run on the main thread, while the question list is
            // posted and arrives later.
            this.mutableSelectedResult.setValue(selected);
            this.mutableQuestions.postValue(selected.getQuestions());
        }
    }

    /**
     * Stores the selected result in the repository, then emits the question id with the exam's
     * subject name for navigation. It throws if no result has been selected or if no load has
     * succeeded yet.
     */
    public final void openQuestionDetails(ResultQuestion resultQuestion) {
        ExamRepository examRepository = this.examDomainManager;
        Result value = this.mutableSelectedResult.getValue();
        Intrinsics.checkNotNull(value);
        examRepository.setResult(value);
        co.windly.limbo.mvvm.livedata.EventLiveData<ResultDetailsData> eventLiveData = this.mutableDetails;
        long id = resultQuestion.getId();
        ExamResults currentResults = this.examResults;
        if (currentResults != null) {
            eventLiveData.postValue(new ResultDetailsData(id, currentResults.getPastPaper().getSubject().getName()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("examResults");
            throw null;
        }
    }

    /**
     * Subscribes to the cached results for this id and adds the subscription to the view model's
     * composite disposable. A success replaces the stored results and rebuilds the lists; an error
     * is only logged.
     */
    public final void loadExamResults(long examResultID) {
        Disposable disposable = this.examDomainManager.getExamResultsFromCache(examResultID).subscribe(
                loadedResults -> onGetExamResultsSuccess(loadedResults),
                error -> onGetExamResultsError(error));
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void onGetExamResultsSuccess(ExamResults loadedResults) {
        this.examResults = loadedResults;
        // Clearing first keeps a reload from duplicating questions left over from an earlier load.
        this.questions.clear();
        Iterator<Result> it = loadedResults.getResults().iterator();
        while (it.hasNext()) {
            this.questions.addAll(it.next().getQuestions());
        }
        // Sorting by list number restores exam order across topics; for example, topic A with 1
        // and 3 plus topic B with 2 becomes 1, 2, 3.
        if (this.questions.size() > 1) {
            CollectionsKt.sortWith(this.questions, new ResultQuestionComparator<>());
        }
        // Prepend an aggregated "All" result that holds every question of the exam.
        List allResults = CollectionsKt.plus(CollectionsKt.listOf(new Result(0L, 0L, 0L, new Topic(0L, 0L, "All", 0, 0, new ArrayList<>(), 0L), 0, 0, 0, new ArrayList<>(this.questions))), loadedResults.getResults());
        this.mutableResults.postValue(allResults);
    }

    /**
     * Errors are only logged; the results, the selection and the loading flag keep their previous
     * values.
     */
    private final void onGetExamResultsError(Throwable error) {
        Logger.instance.debug("There was an error with getting exam results from cache");
        Logger.instance.error(error);
    }

    /**
     * Orders questions by ascending list number; the casts restrict it to ResultQuestion elements.
     */
    public static final class ResultQuestionComparator<T> implements Comparator<T> {
        @Override // java.util.Comparator
        public final int compare(T t, T t2) {
            return ComparisonsKt.compareValues(((ResultQuestion) t).getListNumber(), ((ResultQuestion) t2).getListNumber());
        }
    }

    /**
     * Payload of the details event: the question to open and the subject name to show with it,
     * compared by value.
     */
    public static final class ResultDetailsData {
        private final long questionId;
        private final String subjectName;

        public ResultDetailsData(long questionId, String subjectName) {
            this.questionId = questionId;
            this.subjectName = subjectName;
        }

        public final long getQuestionId() {
            return this.questionId;
        }

        public final String getSubjectName() {
            return this.subjectName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResultDetailsData)) {
                return false;
            }
            ResultDetailsData resultDetailsData = (ResultDetailsData) obj;
            return this.questionId == resultDetailsData.questionId && Intrinsics.areEqual(this.subjectName, resultDetailsData.subjectName);
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual multiplier of 31, which keeps the hash
            // consistent with equals.
            return (Long.hashCode(this.questionId) * 31) + this.subjectName.hashCode();
        }

        @Override
        public String toString() {
            return "ResultDetailsData(questionId=" + this.questionId + ", subjectName=" + this.subjectName + ')';
        }
    }
}
