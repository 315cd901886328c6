/*
 * The setters have to run before loadBookmarks and observeBookmarks, because both read the ids
 * when they are called. Downloaded pages only replace meta here. Stored bookmarks stream into
 * bookmarks, and the first non-empty list picks the question to show. show is the one place that
 * moves the screen to a bookmark: it posts its topic, position text, sorted options with any
 * earlier answer and retry state, then reloads the bookmark icon. Answers are kept only in the
 * answers map and go to the sheet and the result screen from there.
 */
package com.gartemex.app.presentation.main.bookmark.question;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.windly.limbo.mvvm.livedata.EventLiveData;
import common.rx.base.extensions.scheduling.ObserverHelper;

import com.gartemex.app.R;
import com.gartemex.app.bookmark.picker.BookmarkNavSheetData;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.presentation.main.exam.question.QuestionViewModel;
import com.gartemex.app.presentation.main.topics.question.OptionLetterComparator;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

/**
 * Answers a subject's bookmarked questions again, one at a time: the bookmarks of a past paper
 * when pastPaperId is set, else those of the topic (-1 for all topics). The answers are kept by
 * question id; the bookmark can be removed and added again; the result screen gets the chosen
 * answer, or only the correct one.
 */
public final class BookmarkQuestionViewModel extends BaseViewModel {

    private final ErrorMessages errorResources;
    private final QuestionTextFormatter questionResources;
    private final ExamRepository examDomainManager;
    private final BookmarkRepository bookmarkDomainManager;

    /**
     * -1 means no past paper; any other value switches both downloading and observing to that past
     * paper's bookmarks.
     */
    private long pastPaperId = -1;
    private long subjectId;
    /**
     * -1 stands for all topics, and it also makes show post the all-topics label instead of the
     * bookmark's topic name.
     */
    private long topicId = -1;
    /**
     * Read only for the first non-empty list; if no bookmark there has this id, the first of the
     * list is shown.
     */
    private long initialBookmarkId;
    /**
     * The bookmark on screen, null until the first non-empty list arrives; the actions that read
     * it return early while it is null.
     */
    private Bookmark bookmark;
    /**
     * Replaced by each downloaded page; loadNextPage reads it to decide whether another page
     * exists.
     */
    private Meta meta = new Meta(0, 0, 0, 0L, 0L);
    /**
     * Question id to chosen option id. Entries outlive moves between bookmarks, so going back to a
     * question shows its earlier answer.
     */
    private final HashMap<Long, Long> answers = new HashMap<>();

    private final MutableLiveData<List<Bookmark>> bookmarks = new MutableLiveData<>();
    private final MutableLiveData<String> examTypeName = new MutableLiveData<>();
    private final MutableLiveData<String> topicName = new MutableLiveData<>();
    private final MutableLiveData<Bookmark> bookmarkLiveData = new MutableLiveData<>();
    private final MutableLiveData<QuestionViewModel.OptionData> optionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> questionText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> retryEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>(false);
    /**
     * Starts true until refreshBookmarkState reads the stored state for the question shown.
     */
    private final MutableLiveData<Boolean> bookmarkActive = new MutableLiveData<>(true);
    private final MutableLiveData<Integer> bookmarkBackground = new MutableLiveData<>(R.color.lightOrageHover);
    private final MutableLiveData<Integer> bookmarkIcon = new MutableLiveData<>(R.drawable.ic_bookmark);
    private final EventLiveData<QuestionResultData> navigationData = new EventLiveData<>();
    private final EventLiveData<BookmarkNavSheetData> questionResultData = new EventLiveData<>();

    public BookmarkQuestionViewModel(FormValidator formValidator, ErrorMessages errorResources,
                                     QuestionTextFormatter questionResources, ExamRepository examDomainManager,
                                     BookmarkRepository bookmarkDomainManager) {
        super(formValidator);
        this.errorResources = errorResources;
        this.questionResources = questionResources;
        this.examDomainManager = examDomainManager;
        this.bookmarkDomainManager = bookmarkDomainManager;
    }

    public void setPastPaperId(long pastPaperId) {
        this.pastPaperId = pastPaperId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setInitialBookmarkId(long initialBookmarkId) {
        this.initialBookmarkId = initialBookmarkId;
    }

    /**
     * On failure an empty name is posted, so observers still receive a value, and the error is
     * logged.
     */
    public void loadDefaultExamType() {
        DisposableKt.addTo(examDomainManager.getCurrentExamType().subscribe(
                (ExamType it) -> examTypeName.postValue(it.getName()),
                error -> {
                    examTypeName.postValue("");
                    Logger.INSTANCE.error(error);
                }), getCompositeDisposable());
    }

    /** The first page of the bookmarks from the server; they reach the screen through observeBookmarks. */
    public void loadBookmarks() {
        downloadPage(1);
    }

    /**
     * Calls past the last page make no request.
     */
    public void loadNextPage() {
        if (meta.isNextAvailable()) {
            downloadPage(meta.getNextIdentifier());
        }
    }

    private void downloadPage(long page) {
        // With a past paper set, -1 is sent as the topic; for example, topic 7 with past paper 3
        // requests topic -1 and past paper 3.
        DisposableKt.addTo(bookmarkDomainManager
                .getBookmarks(subjectId, pastPaperId != -1 ? -1L : topicId, pastPaperId, page)
                .doOnSubscribe(it -> progressVisible.postValue(true))
                .doFinally(() -> progressVisible.postValue(false))
                .subscribe(it -> meta = it, error -> handleError(errorResources, error)), getCompositeDisposable());
    }

    /** The stored bookmarks, by past paper when one is set, else by subject and topic. */
    public void observeBookmarks() {
        // The source is fixed when this runs, so setting pastPaperId afterwards does not switch
        // the stream.
        Observable<List<Bookmark>> source = pastPaperId != -1
                ? bookmarkDomainManager.observeBookmarksBySubject(pastPaperId)
                : bookmarkDomainManager.observeBookmarksForTopic(subjectId, topicId);
        // Lists are handled on the UI thread, which lets onBookmarks use setValue, so bookmarks
        // already holds the list when show reads it back.
        DisposableKt.addTo(ObserverHelper.observeOnUi(source).subscribe(this::onBookmarks, Logger.INSTANCE::error),
                getCompositeDisposable());
    }

    /** The first list shows the bookmark the screen was opened with; later lists keep the one shown. */
    private void onBookmarks(List<Bookmark> list) {
        bookmarks.setValue(list);
        // An empty list shows nothing and leaves bookmark null, so a later non-empty list still
        // gets the initial choice.
        if (bookmark == null && !list.isEmpty()) {
            Bookmark initial = CollectionsKt.firstOrNull(list, it -> it.getId() == initialBookmarkId);
            show(initial != null ? initial : list.get(0));
        }
    }

    private void show(Bookmark shown) {
        bookmark = shown;
        // Holds the list the bookmark came from. indexOf is 0-based, so the third of 12 bookmarks
        // passes 2 and 12 to formatNavigation.
        List<Bookmark> list = bookmarks.getValue();
        bookmarkLiveData.postValue(shown);
        topicName.postValue(topicId == -1 ? questionResources.formatAllLabel() : shown.getTopic().getName());
        questionText.postValue(questionResources.formatNavigation(list.indexOf(shown), getBookmarksCount()));
        // An unanswered question passes null as the chosen option; sortedWith returns a new list,
        // so the bookmark's own option order is left as it was.
        optionsLiveData.postValue(new QuestionViewModel.OptionData(answers.get(shown.getId()),
                CollectionsKt.sortedWith(shown.getOptions(), new OptionLetterComparator())));
        // Retry is offered only for a question that already has an entry in answers.
        retryEnabled.postValue(answers.containsKey(shown.getId()));
        // Reloads the icon state for the new question, since until then the icon fields describe
        // the previous one.
        refreshBookmarkState();
    }

    private int getBookmarksCount() {
        // The server total wins once a page has reported one: a total of 40 with 10 stored gives
        // 40, and a total of 0 falls back to the 10 stored.
        return meta.getTotalItems() != 0 ? meta.getTotalItems() : bookmarks.getValue().size();
    }

    public void onOptionSelected(Option option) {
        // Keyed by the option's question id, so a second choice for the same question replaces the
        // first.
        answers.put(option.getQuestionId(), option.getId());
        retryEnabled.postValue(true);
    }

    public void onBookmarkSelected(Bookmark selected) {
        show(selected);
    }

    /** Opens the sheet of the bookmarks, with the answers given so far. */
    public void publishQuestionState() {
        if (bookmark != null) {
            // The count comes from getBookmarksCount, so it is the server total once known, not
            // only the number stored.
            questionResultData.postValue(new BookmarkNavSheetData(getBookmarksCount(), answers, bookmark.getTopic(), bookmarks));
        }
    }

    /** The result of the answer chosen for the question shown. */
    public void openQuestion() {
        if (bookmark != null) {
            // An unanswered question has no entry; orDefaultLong supplies its default instead of
            // null.
            navigationData.postValue(new QuestionResultData(topicId, pastPaperId, bookmark.getId(),
                    DefaultValuesKt.orDefaultLong(answers.get(bookmark.getId())), subjectId, false));
        }
    }

    /** The result screen with the correct answer only. */
    public void openCorrectAnswer() {
        if (bookmark != null) {
            // The first option in the bookmark's own order fills the answer id, or 0 with no
            // options; showCorrectOnly true marks it as not the user's choice.
            Option first = CollectionsKt.firstOrNull(bookmark.getOptions());
            navigationData.postValue(new QuestionResultData(topicId, pastPaperId, bookmark.getId(),
                    first != null ? first.getId() : 0L, subjectId, true));
        }
    }

    /** Removes the bookmark of the question shown, or adds it again; the icon then shows what is stored. */
    public void onBookmarkToggleClicked() {
        if (bookmark == null) {
            return;
        }
        long questionId = bookmark.getId();
        // The direction follows the state last read from storage, not a local flag. A failed
        // toggle never calls refreshBookmarkState, so the icon stays as it was and the next click
        // tries the same operation again.
        Completable toggle = Boolean.TRUE.equals(bookmarkActive.getValue())
                ? bookmarkDomainManager.removeBookmark(questionId)
                : bookmarkDomainManager.addBookmark(subjectId, questionId);
        DisposableKt.addTo(toggle.subscribe(this::refreshBookmarkState, error -> handleError(errorResources, error)),
                getCompositeDisposable());
    }

    private void refreshBookmarkState() {
        // Reads bookmark when called, so it reflects the question shown at that moment. Background
        // and icon are always posted together with the active flag.
        DisposableKt.addTo(bookmarkDomainManager.isBookmarked(bookmark.getId()).subscribe(active -> {
            bookmarkActive.postValue(active);
            bookmarkBackground.postValue(active ? R.color.lightOrageHover : R.color.gray04);
            bookmarkIcon.postValue(active ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_inactive);
        }, Logger.INSTANCE::error), getCompositeDisposable());
    }

    /**
     * Returns the map itself, so callers see, and can change, the answers that show and
     * openQuestion read.
     */
    public HashMap<Long, Long> getAnswers() {
        return answers;
    }

    public LiveData<String> getExamTypeName() {
        return examTypeName;
    }

    public LiveData<String> getTopicName() {
        return topicName;
    }

    public LiveData<Bookmark> getBookmarkLiveData() {
        return bookmarkLiveData;
    }

    public LiveData<QuestionViewModel.OptionData> getOptionsLiveData() {
        return optionsLiveData;
    }

    public LiveData<QuestionResultData> getNavigationData() {
        return navigationData;
    }

    public LiveData<BookmarkNavSheetData> getQuestionResultData() {
        return questionResultData;
    }

    public LiveData<String> getQuestionText() {
        return questionText;
    }

    public LiveData<Boolean> getRetryEnabled() {
        return retryEnabled;
    }

    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public LiveData<Integer> getBookmarkBackground() {
        return bookmarkBackground;
    }

    public LiveData<Integer> getBookmarkIcon() {
        return bookmarkIcon;
    }

    /** What the result screen is opened with. */
    public static final class QuestionResultData {
        private final long topicId;
        private final long pastPaperId;
        private final long questionId;
        private final long answerId;
        private final long subjectId;
        /**
         * True only when openCorrectAnswer built this, meaning answerId is the first option's id
         * and not a chosen answer.
         */
        private final boolean showCorrectOnly;

        public QuestionResultData(long topicId, long pastPaperId, long questionId, long answerId, long subjectId,
                                  boolean showCorrectOnly) {
            this.topicId = topicId;
            this.pastPaperId = pastPaperId;
            this.questionId = questionId;
            this.answerId = answerId;
            this.subjectId = subjectId;
            this.showCorrectOnly = showCorrectOnly;
        }

        public long getTopicId() {
            return topicId;
        }

        public long getPastPaperId() {
            return pastPaperId;
        }

        public long getQuestionId() {
            return questionId;
        }

        public long getAnswerId() {
            return answerId;
        }

        public long getSubjectId() {
            return subjectId;
        }

        public boolean getShowCorrectOnly() {
            return showCorrectOnly;
        }
    }
}
