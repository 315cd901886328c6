/*
 * Drives a screen that shows one bookmarked question at a time, with its options, its correct
 * answer and its downloaded solution. The caller sets the subject and topic, or a pending bookmark
 * id, and then calls observeBookmarks; each emission of that stream stores the list, takes the
 * topic from the first bookmark and refreshes every derived LiveData. selectOption records which
 * bookmark and option are shown, starts the solution download and refreshes again. Every update
 * helper finds the shown question by matching questionId against Bookmark ids in the stored list.
 * Paging state lives in meta, and each Rx subscription made here is added to the base class's
 * composite disposable.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import common.rx.base.extensions.scheduling.ObserverHelper;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.error.ResourceNotFoundException;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.presentation.main.exam.details.ResultStrings;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.bookmark.picker.BookmarkNavSheetData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

public final class BookmarkResultViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion();

    private final ErrorMessages errorResources;
    private final ResultStrings resources;
    private final ExamRepository examDomainManager;
    private final BookmarkRepository bookmarkDomainManager;
    private final SolutionRepository solutionsDomainManager;

    private long subjectId;
    /**
     * -1 here and in pendingBookmarkId is the "unset" value: observeBookmarks tests
     * pendingBookmarkId against it, and handleBookmarksSuccess shows the "all" label when topicId
     * is -1.
     */
    private long topicId;
    private long pendingBookmarkId;
    /**
     * Holds a Bookmark id, not a separate question id; every update helper and prepareQuestionData
     * compare it to Bookmark.getId.
     */
    private long questionId;
    private long selectedOptionId;
    /**
     * When true, updateSelectedOption posts null instead of the wrong pick. It is also copied into
     * each QuestionData, and startResultCalculation forces it on.
     */
    private boolean correctOnly;
    /**
     * Set from the first bookmark of the latest emission, so prepareQuestionData and
     * startResultCalculation need at least one emission first. When topicId is -1 its name has
     * been overwritten in place with the "all" label.
     */
    private EmbedTopic bookmarkTopic;

    /**
     * Replaced by each successful downloadBookmarks. loadNextPage reads its next-page fields, and
     * getTotalItemCount reads its total.
     */
    private Meta meta;

    /**
     * Each MutableLiveData below is written only inside this class and is exposed read-only
     * through the LiveData field that points at the same object.
     */
    private final MutableLiveData<String> topicNameData;
    private final LiveData<String> topicName;

    /**
     * Filled by prepareQuestionData with the data the step-by-step solution needs.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<StepSolutionData> stepSolutionEvents;
    private final LiveData<StepSolutionData> stepSolutionEventsLiveData;

    private final MutableLiveData<List<Bookmark>> bookmarksData;
    private final LiveData<List<Bookmark>> bookmarksLiveData;

    private final MutableLiveData<Boolean> isLoadingData;
    private final LiveData<Boolean> isLoading;

    private final MutableLiveData<Solution> solutionData;
    private final LiveData<Solution> solution;

    private final MutableLiveData<QuestionData> questionData;
    private final LiveData<QuestionData> questionDataLiveData;

    private final MutableLiveData<Option> correctOptionData;
    private final LiveData<Option> correctOption;

    private final MutableLiveData<Option> selectedCorrectOptionData;
    private final LiveData<Option> selectedCorrectOption;

    private final MutableLiveData<String> listNumberData;
    private final LiveData<String> listNumber;

    /**
     * Filled by startResultCalculation with the data for the bookmark navigation sheet.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<BookmarkNavSheetData> resultEvents;
    private final LiveData<BookmarkNavSheetData> resultEventsLiveData;

    /**
     * Exposed through getCorrectOnly; it is a separate value from the correctOnly field that the
     * setters change.
     */
    private final MutableLiveData<Boolean> showCorrectData;
    private final LiveData<Boolean> showCorrect;

    public BookmarkResultViewModel(
            FormValidator ordnunger,
            ErrorMessages errorResources,
            ResultStrings resources,
            ExamRepository examDomainManager,
            BookmarkRepository bookmarkDomainManager,
            SolutionRepository solutionsDomainManager
    ) {
        super(ordnunger);

        this.errorResources = errorResources;
        this.resources = resources;
        this.examDomainManager = examDomainManager;
        this.bookmarkDomainManager = bookmarkDomainManager;
        this.solutionsDomainManager = solutionsDomainManager;

        subjectId = DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE);
        topicId = -1;
        pendingBookmarkId = -1;

        meta = new Meta();

        topicNameData = new MutableLiveData<>();
        topicName = topicNameData;

        stepSolutionEvents = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        stepSolutionEventsLiveData = stepSolutionEvents;

        bookmarksData = new MutableLiveData<>();
        bookmarksLiveData = bookmarksData;

        // Loading starts false, so observers see no progress before the first request.
        isLoadingData = new MutableLiveData<>(false);
        isLoading = isLoadingData;

        solutionData = new MutableLiveData<>();
        solution = solutionData;

        questionData = new MutableLiveData<>();
        questionDataLiveData = questionData;

        correctOptionData = new MutableLiveData<>();
        correctOption = correctOptionData;

        selectedCorrectOptionData = new MutableLiveData<>();
        selectedCorrectOption = selectedCorrectOptionData;

        listNumberData = new MutableLiveData<>(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        listNumber = listNumberData;

        resultEvents = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        resultEventsLiveData = resultEvents;

        showCorrectData = new MutableLiveData<>(true);
        showCorrect = showCorrectData;
    }

    public LiveData<Option> getCorrectOption() {
        return correctOption;
    }

    public LiveData<Option> getSelectedCorrectOption() {
        return selectedCorrectOption;
    }

    /**
     * Returns the showCorrect LiveData, not the correctOnly field.
     */
    public LiveData<Boolean> getCorrectOnly() {
        return showCorrect;
    }

    public LiveData<QuestionData> getQuestionData() {
        return questionDataLiveData;
    }

    public LiveData<BookmarkNavSheetData> getResultEvents() {
        return resultEventsLiveData;
    }

    public LiveData<Solution> getSolution() {
        return solution;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getTopicName() {
        return topicName;
    }

    public LiveData<StepSolutionData> getStepSolutionEvents() {
        return stepSolutionEventsLiveData;
    }

    public LiveData<String> getListNumber() {
        return listNumber;
    }

    /**
     * Returns early while meta reports no next page, so calls at the end of the list send no
     * request. downloadBookmarks keeps only the returned Meta; bookmarks reach bookmarksData only
     * through the observeBookmarks stream.
     */
    public void loadNextPage() {
        if (!meta.isNextAvailable()) return;
        downloadBookmarks(meta.getNextIdentifier());
    }

    /**
     * Reads the ids once, when it is called, so they must be set beforehand; later setter calls do
     * not change this subscription. Each call adds one more subscription.
     */
    public void observeBookmarks() {
        boolean pendingExists = pendingBookmarkId != -1;

        Observable<List<Bookmark>> bookmarksSource;

        // A pending bookmark id takes precedence over the subject/topic filter.
        if (pendingExists) {
            // Only the pending id is passed in this branch; subjectId and topicId are ignored.
            bookmarksSource = bookmarkDomainManager.observeBookmarksBySubject(pendingBookmarkId);
        } else {
            bookmarksSource = bookmarkDomainManager.observeBookmarksForTopic(subjectId, topicId);
        }

        // Results are delivered on the UI thread, which handleBookmarksSuccess needs because it
        // calls setValue.
        Disposable disposable = ObserverHelper.observeOnUi(bookmarksSource)
                .subscribe(
                        this::handleBookmarksSuccess,
                        this::handleBookmarksError
                );

        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Matches by id in the stored list, so a different Bookmark object with the same id works. It
     * preselects that bookmark's first option, fetches its solution and refreshes the derived
     * data. It throws NoSuchElementException when the id is not in the list, and the list must
     * already be loaded.
     */
    public void selectOption(Bookmark bookmark) {
        List<Bookmark> list = bookmarksLiveData.getValue();

        for (Bookmark bookmarkItem : list) {
            if (bookmarkItem.getId() == bookmark.getId()) {
                Option option = CollectionsKt.firstOrNull(bookmarkItem.getOptions());

                // Example: options with ids 7 and 9 give selectedOptionId 7. With no options it
                // falls back to the default long.
                long optionId = DefaultValuesKt.orDefaultLong(option != null ? option.getId() : null);

                // The ids must be stored before updateAll, which finds the question through
                // questionId.
                setBookmarkAndOption(bookmark.getId(), optionId);

                downloadSolution(bookmark.getId());

                updateAll();

                return;
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Blocks the calling thread until the current exam type is available, then posts the data for
     * the shown question. The topic name is passed as subjectName, so it is the "all" label when
     * topicId is -1. It throws if questionId is not in the list.
     */
    public void prepareQuestionData() {
        ExamType type = examDomainManager.getCurrentExamType().blockingGet();
        List<Bookmark> bookmarks = bookmarksLiveData.getValue();

        for (Bookmark bookmark: bookmarks) {
            if (bookmark.getId() != questionId) continue;

            stepSolutionEvents.postValue(
                    new StepSolutionData(
                            questionId,
                            bookmark.getText(),
                            bookmarkTopic.getName(),
                            type.getName()
                    )
            );

            return;
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }


    /**
     * Turns correctOnly on before posting. The event carries the total count, an empty map, the
     * topic and the bookmarks LiveData object itself rather than a copy of the list.
     */
    public void startResultCalculation() {
        correctOnly = true;
        resultEvents.postValue(new BookmarkNavSheetData(
                getTotalItemCount(),
                new HashMap<>(),
                bookmarkTopic,
                bookmarksLiveData
        ));
    }

    /**
     * Only stores the flag; it takes effect the next time updateAll runs.
     */
    public void setCorrectOnly(boolean correctOnly) {
        this.correctOnly = correctOnly;
    }

    /**
     * Nothing is recomputed here; selectOption calls updateAll right after this.
     */
    public void setBookmarkAndOption(long questionId, long selectedOptionId) {
        this.questionId = questionId;
        this.selectedOptionId = selectedOptionId;
    }

    public void setPendingBookmarkId(long pendingBookmarkId) {
        this.pendingBookmarkId = pendingBookmarkId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    /**
     * A ResourceNotFoundException only clears the loading flag, so no error message is shown. Any
     * other failure goes to the base handler with errorResources.
     */
    private void handleSolutionError(Throwable e) {
        Logger.DEFAULT.debug("An error occurred while fetching solution.");
        Logger.DEFAULT.error(e);

        if (e instanceof ResourceNotFoundException) {
            isLoadingData.postValue(false);
        } else {
            handleError(errorResources, e);
        }
    }

    private void handleSolutionSuccess(Solution solution) {
        solutionData.postValue(solution);
        isLoadingData.postValue(false);
    }

    /**
     * Errors are only logged. In RxJava an error ends the stream, so no further bookmark lists
     * arrive until observeBookmarks is called again.
     */
    private void handleBookmarksError(Throwable e) {
        Logger.DEFAULT.debug("An error occurred while fetching boomarks.");
        Logger.DEFAULT.error(e);
    }

    /**
     * setValue stores the list at once, so updateAll below reads this list rather than the
     * previous one; postValue would not yet be visible. CollectionsKt.first throws
     * NoSuchElementException on an empty list.
     */
    private void handleBookmarksSuccess(List<Bookmark> bookmarks) {
        bookmarksData.setValue(bookmarks);

        bookmarkTopic = CollectionsKt.first(bookmarks).getTopic();

        if (topicId == -1) {
            // Renames the Topic object held by the first bookmark itself, not a copy.
            bookmarkTopic.setName(resources.getAllLabel());
        }

        topicNameData.postValue(bookmarkTopic.getName());

        updateAll();
    }

    private void handleDownloadBookmarksError(Throwable e) {
        handleError(errorResources, e);
        Logger.DEFAULT.debug("An error occurred while fetching bookmarks.");
        Logger.DEFAULT.error(e);
    }

    /**
     * The stored Meta drives loadNextPage and getTotalItemCount.
     */
    private void onBookmarkDownloadSuccess(Meta x) {
        BookmarkResultViewModel.this.meta = x;
        Logger.DEFAULT.info("Bookmarks downloaded with " + x);
    }

    /**
     * Posts the first option marked correct on the shown question. It throws if the question is
     * not in the list or none of its options is correct.
     */
    private void updateCorrectOption(List<Bookmark> bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.getId() == questionId) {
                for (Option option : bookmark.getOptions()) {
                    if (option.getCorrect()) {
                        correctOptionData.postValue(option);
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Posts the selected option only when it is a wrong pick, otherwise null. Example: with
     * options 7 (correct) and 9, selecting 9 posts option 9, and selecting 7 posts null. It throws
     * if the question, the selected option or a correct option is missing.
     */
    private void updateSelectedOption(List<Bookmark> bookmarks) {
        if (correctOnly) {
            selectedCorrectOptionData.postValue(null);
            return;
        }

        for (Bookmark bookmark : bookmarks) {
            if (bookmark.getId() != questionId) continue;

            for (Option selectedOption : bookmark.getOptions()) {
                if (selectedOption.getId() != getSelectedOptionId()) continue;

                for (Option correctOption : bookmark.getOptions()) {
                    if (!correctOption.getCorrect()) continue;

                    if (correctOption.getId() != selectedOptionId) {
                        selectedCorrectOptionData.postValue(selectedOption);
                    } else {
                        selectedCorrectOptionData.postValue(null);
                    }

                    return;
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private void updateProgress(boolean isLoading) {
        isLoadingData.postValue(isLoading);
    }

    /**
     * isCorrect is true when the first correct option's id equals selectedOptionId. It throws if
     * the question is missing or has no correct option.
     */
    private void updateQuestionData(List<Bookmark> bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.getId() != questionId) continue;

            for (Option option : bookmark.getOptions()) {
                if (!option.getCorrect()) continue;

                questionData.postValue(new QuestionData(
                        bookmark,
                        option.getId() == selectedOptionId,
                        correctOnly
                ));

                return;
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Posts the bookmark's list number, turned into a title by resources.formatResultTitle.
     */
    private void updateListNumber(List<Bookmark> bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.getId() != questionId) continue;
            int listNumber = bookmark.getListNumber();
            listNumberData.postValue(resources.formatResultTitle(listNumber));
            return;
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Does nothing until a list has arrived. The helpers run in this order, and the first lookup
     * that throws leaves the helpers after it unposted.
     */
    private void updateAll() {
        List<Bookmark> bookmarks = bookmarksLiveData.getValue();

        if (bookmarks != null) {
            updateListNumber(bookmarks);
            updateQuestionData(bookmarks);
            updateCorrectOption(bookmarks);
            updateSelectedOption(bookmarks);
        }
    }

    public long getSelectedOptionId() {
        return selectedOptionId;
    }

    /**
     * Uses the total from meta unless it is 0, and then falls back to the loaded list size.
     * Example: a total of 0 with 12 loaded gives 12, and a total of 40 gives 40.
     */
    private int getTotalItemCount() {
        if (meta.getTotalItems() == 0) {
            return bookmarksData.getValue().size();
        } else {
            return meta.getTotalItems();
        }
    }

    /**
     * Requests one page for the current subject and topic, with null as the third argument. The
     * loading flag rises on subscribe and is cleared in doFinally on success, error or dispose.
     * The callbacks only use postValue or plain fields, so this chain has no observeOn.
     */
    public void downloadBookmarks(long page) {
        Disposable disposable = bookmarkDomainManager
                .getBookmarks(subjectId, topicId, null, page)
                .doOnSubscribe((o) -> updateProgress(true))
                .doFinally(() -> updateProgress(false))
                .subscribe(
                        this::onBookmarkDownloadSuccess,
                        this::handleDownloadBookmarksError
                );

        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * The same questionId is used for downloadSolution and getSolution. The disposable is returned
     * to the caller and also added to getCompositeDisposable().
     */
    public Disposable downloadSolution(long questionId) {
        // andThen subscribes to the cached read only after the download completes, so a failed
        // download goes straight to handleSolutionError. updateProgress runs in doOnSubscribe and
        // doFinally, and both error handlers also clear the flag.
        Disposable disposable = solutionsDomainManager
                .downloadSolution(questionId)
                .andThen(solutionsDomainManager.getCachedSolution(questionId))
                .doOnSubscribe((o) -> updateProgress(true))
                .doFinally(() -> updateProgress(false))
                .subscribe(
                        this::handleSolutionSuccess,
                        this::handleSolutionError
                );

        return io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Immutable value for the step-solution event. equals and hashCode call methods on all three
     * strings, so they throw if any of them is null.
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StepSolutionData)) return false;

            StepSolutionData that = (StepSolutionData) o;

            if (questionId != that.questionId) return false;
            if (!questionText.equals(that.questionText)) return false;
            if (!subjectName.equals(that.subjectName)) return false;
            return examName.equals(that.examName);
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(questionId);
            result = 31 * result + questionText.hashCode();
            result = 31 * result + subjectName.hashCode();
            result = 31 * result + examName.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "StepSolutionData(" +
                    "questionId=" + questionId +
                    ", questionText=" + questionText +
                    ", subjectName=" + subjectName +
                    ", examName=" + examName +
                    ")";
        }
    }

    /**
     * Snapshot for the question view: the bookmark, whether the selected option is the correct
     * one, and correctOnly at the time it was posted. Only the bookmark has a getter; the two
     * flags appear only in equals, hashCode and toString.
     */
    public static final class QuestionData {

        private final Bookmark bookmark;
        private final boolean isCorrect;
        private final boolean correctOnly;

        public QuestionData(Bookmark bookmark, boolean isCorrect, boolean correctOnly) {
            this.bookmark = bookmark;
            this.isCorrect = isCorrect;
            this.correctOnly = correctOnly;
        }

        public Bookmark getBookmark() {
            return bookmark;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof QuestionData)) return false;

            QuestionData that = (QuestionData) o;

            if (!bookmark.equals(that.bookmark)) return false;
            if (isCorrect != that.isCorrect) return false;
            return correctOnly == that.correctOnly;
        }

        @Override
        public int hashCode() {
            int result = bookmark.hashCode();
            result = 31 * result + (isCorrect ? 1 : 0);
            result = 31 * result + (correctOnly ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "QuestionData(bookmark=" + bookmark +
                    ", isCorrect=" + isCorrect +
                    ", correctOnly=" + correctOnly +
                    ")";
        }
    }

    /**
     * Has no members; the static Companion field holds its only instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
