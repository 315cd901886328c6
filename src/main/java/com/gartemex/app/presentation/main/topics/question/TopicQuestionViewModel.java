/*
 * Drives the topic question screen: it downloads a topic, keeps the index of the question on
 * screen and a map of chosen option ids by question id, and publishes what the view shows through
 * LiveData. Every screen update goes through refreshQuestion, which reposts the question, progress
 * text, options, answered flag and bookmark state for the current index. The topic field stays
 * unset until the download succeeds, so any call that reads it earlier throws
 * UninitializedPropertyAccessException. setSubjectId and initQuestionId must run before loadTopic
 * for their values to take effect, because the load and its success handler read both. Result
 * sheet data and navigation requests go out as one-shot events.
 */
package com.gartemex.app.presentation.main.topics.question;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.gartemex.app.R;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.presentation.main.exam.question.QuestionViewModel;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.pastpaper.picker.QuestionNavSheetData;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TopicQuestionViewModel extends BaseViewModel {
    private final ErrorMessages errorResources;
    private final QuestionTextFormatter questionResources;
    private final ExamRepository examDomainManager;
    private final TopicRepository topicDomainManager;
    private final BookmarkRepository bookmarkDomainManager;
    /**
     * Sent with topic downloads and new bookmarks; holds DefaultValuesKt's default long until
     * setSubjectId is called.
     */
    private long subjectId;
    private final MutableLiveData<String> mutableExamTypeName;
    private final LiveData<String> examTypeName;
    private final MutableLiveData<String> mutableTopicName;
    private final LiveData<String> topicName;
    /**
     * One-shot event carrying the data for the question navigation sheet, posted only by
     * submitAnswers.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<QuestionNavSheetData> mutableResult;
    private final LiveData<QuestionNavSheetData> result;
    private final MutableLiveData<String> mutableProgressText;
    private final LiveData<String> progressText;
    private final MutableLiveData<Question> mutableQuestion;
    private final LiveData<Question> question;
    /**
     * Set only by onDownloadTopicSuccess; every reader checks it and throws if the download has
     * not succeeded yet.
     */
    private Topic topic;
    /**
     * Zero-based position in topic.getQuestions() of the question on screen; every update method
     * indexes the list with it.
     */
    private int questionIndex;
    /**
     * Id of the question to show, set by initQuestionId or selectQuestion and used to restore the
     * position when a topic load completes.
     */
    private Long selectedQuestionId;
    /**
     * Chosen option id keyed by question id: one entry per answered question, and a later choice
     * for the same question replaces the earlier one.
     */
    private final HashMap<Long, Long> answers;
    private final MutableLiveData<QuestionViewModel.OptionData> mutableOptions;
    private final LiveData<QuestionViewModel.OptionData> options;
    /**
     * Starts as false so the mapped colour and icon have a value before any bookmark lookup.
     */
    private final MutableLiveData<Boolean> mutableBookmarkActive;
    private final LiveData<Boolean> bookmarkActive;
    private final LiveData<Integer> bookmarkColor;
    private final LiveData<Integer> bookmarkIcon;
    private final MutableLiveData<Boolean> mutableHasAnswer;
    private final LiveData<Boolean> hasAnswer;
    /**
     * One-shot event for navigation to the results screen, posted by navigateToResult and
     * navigateToCorrectOnly.
     */
    private final co.windly.limbo.mvvm.livedata.EventLiveData<QuestionResultData> mutableNavigateResult;
    private final LiveData<QuestionResultData> navigateResult;
    private final MutableLiveData<Boolean> mutableProgressVisible;
    private final LiveData<Boolean> progressVisible;

    /**
     * Picks the colour resource for the bookmark button: true gives the highlight colour, false
     * the gray one, and a null value throws NoWhenBranchMatchedException.
     */
    private static final Integer toBookmarkColor(Boolean active) {
        int res;
        if (Intrinsics.areEqual(active, true)) {
            res = R.color.lightOrageHover;
        } else {
            if (!Intrinsics.areEqual(active, false)) {
                throw new NoWhenBranchMatchedException();
            }

            res = R.color.gray04;
        }

        return res;
    }

    /**
     * Same three-way choice as toBookmarkColor, but between the active and inactive bookmark
     * drawables.
     */
    private static final Integer toBookmarkIcon(Boolean active) {
        int res;
        if (Intrinsics.areEqual(active, true)) {
            res = R.drawable.ic_bookmark;
        } else {
            if (!Intrinsics.areEqual(active, false)) {
                throw new NoWhenBranchMatchedException();
            }

            res = R.drawable.ic_bookmark_inactive;
        }

        return res;
    }

    /**
     * Posts the navigation label built from the zero-based questionIndex and the topic's grand
     * total, not the getTotalQuestions value that submitAnswers uses.
     */
    private final void updateProgressText() {
        MutableLiveData<String> target = this.mutableProgressText;
        QuestionTextFormatter formatter = this.questionResources;
        int index = this.questionIndex;
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        } else {
            target.postValue(formatter.formatNavigation(index, currentTopic.getGrandTotalQuestions()));
        }
    }

    private final void updateOptions() {
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        } else {
            Question question = currentTopic.getQuestions().get(this.questionIndex);
            HashMap<Long, Long> answerMap = this.answers;
            Long questionId = question.getId();
            // Posts the saved option id for this question, or null if it is unanswered, with the
            // options sorted by letter; sortedWith returns a new list, so the Question's own
            // option order is left as is.
            this.mutableOptions.postValue(new QuestionViewModel.OptionData(answerMap.get(questionId), CollectionsKt.sortedWith((Iterable)question.getOptions(), new OptionLetterComparator())));
        }
    }

    /**
     * With useCachedState true it reads the flag held on the Question; with false it asks the
     * repository and writes the answer back onto the Question, so later cached reads see it.
     */
    private final void updateBookmarkState(boolean useCachedState) {
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        } else {
            Question question = currentTopic.getQuestions().get(this.questionIndex);
            if (useCachedState) {
                this.mutableBookmarkActive.postValue(question.getBookmarked());
            } else {
                // Blocks until the stored bookmark state is read
                Boolean isChecked = (Boolean)this.bookmarkDomainManager.isBookmarked(question.getId()).blockingGet();
                this.mutableBookmarkActive.postValue(isChecked);
                Intrinsics.checkNotNullExpressionValue(isChecked, "isChecked");
                question.setBookmarked(isChecked);
            }

        }
    }

    private final void updateHasAnswer() {
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        } else {
            Question question = currentTopic.getQuestions().get(this.questionIndex);
            // Answered means the map holds an entry for this question's id, and selectOption is
            // the only method that adds one.
            boolean answered = this.answers.get(question.getId()) != null;
            this.mutableHasAnswer.postValue(answered);
        }
    }

    /**
     * Every step reads topic and questionIndex, so both must be set before calling. Passing true
     * keeps question changes off the blocking repository read; the stored state is read only after
     * a bookmark change succeeds.
     */
    private final void refreshQuestion() {
        this.updateQuestion();
        this.updateProgressText();
        this.updateOptions();
        this.updateHasAnswer();
        this.updateBookmarkState(true);
    }

    private final void setBookmark() {
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        } else {
            Question question = currentTopic.getQuestions().get(this.questionIndex);
            // The current bookmarkActive value picks the action: true removes the bookmark, false
            // adds it under subjectId. On success the stored state is read again.
            Disposable disposable = Single.just(this.bookmarkActive.getValue()).flatMapCompletable(active -> createBookmarkCompletable(this, question, active)).subscribe(
                    this::onSetBookmarkSuccess,
                    this::onSetBookmarkError
            );
            Intrinsics.checkNotNullExpressionValue(disposable, "just(bookmarkActive.value)\n            .flatMapCompletable {\n                when (it) {\n                    true -> bookmarkDomainManager.removeBookmark(question.id)\n                    false -> bookmarkDomainManager.setBookmark(\n                        subjectId,\n                        question.id\n                    )\n                }\n            }\n            .subscribe(\n                ::onSetBookmarkSuccess,\n                ::onSetBookmarkError\n            )");
            // Added to the shared composite disposable so this subscription can be disposed
            // together with the others held by this view model.
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
        }
    }

    /**
     * Downloads and stores the topic for topicId and subjectId, then reads it back; andThen
     * subscribes to getTopic only after the download completes. The progress flag is posted true
     * on subscribe, and doFinally posts false after success, error or disposal.
     */
    public final void loadTopic(long topicId) {
        Disposable disposable = this.topicDomainManager
                .downloadAndSaveTopic(topicId, this.subjectId)
                .andThen(this.topicDomainManager.getTopic(topicId))
                .doOnSubscribe(subscription -> this.updateProgress(true))
                .doFinally(() -> this.updateProgress(false))
                .subscribe(
                        this::onDownloadTopicSuccess,
                        this::onDownloadTopicError
                );
        Intrinsics.checkNotNullExpressionValue(disposable, "topicDomainManager\n            .downloadTopic(topicId, subjectId)\n            .andThen(topicDomainManager.getCachedTopic(topicId))\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleDownloadTopicSuccess,\n                ::handleDownloadTopicError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * Fetches the current exam type and posts its name, or DefaultValuesKt's default string if the
     * fetch fails.
     */
    public final void loadDefaultExamType() {
        Disposable disposable = this.examDomainManager
                .getCurrentExamType()
                .subscribe(
                        this::onGetExamTypeSuccess,
                        this::onGetExamTypeError
                );
        Intrinsics.checkNotNullExpressionValue(disposable, "examDomainManager\n            .getDefaultExamType()\n            .subscribe(\n                this::handleGetExamTypeSuccess,\n                this::handleGetExamTypeError\n            )");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    private final void onDownloadTopicError(Throwable error) {
        // Passes the error to the base handler with errorResources before logging it; the topic
        // field stays unset, so calls that read it keep throwing.
        this.handleError(this.errorResources, error);
        Logger logger = Logger.instance;
        logger.debug("An error occurred while downloading topic.");
        logger.error(error);
    }

    /**
     * Stores the topic and posts its name, then looks for selectedQuestionId in the question list.
     * For ids [10, 42, 7] and a selected id of 42 the search stops at index 1; with no selected id
     * or no match it ends at -1.
     */
    private final void onDownloadTopicSuccess(Topic topic) {
        this.topic = topic;
        this.mutableTopicName.postValue(topic.getName());
        Iterable<Question> questions = topic.getQuestions();
        int index = 0;
        Iterator<Question> iterator = questions.iterator();

        int foundIndex;
        search: {
            while(iterator.hasNext()) {
                Question item = iterator.next();
                Long selectedId = this.selectedQuestionId;
                boolean matches;
                if (selectedId != null && item.getId() == selectedId) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    foundIndex = index;
                    break search;
                }

                ++index;
            }

            foundIndex = -1;
        }

        // A missing match falls back to the first question, so the topic needs at least one
        // question, since with an empty list refreshQuestion's get(0) throws
        // IndexOutOfBoundsException.
        this.questionIndex = foundIndex != -1 ? foundIndex : 0;
        this.refreshQuestion();
    }

    private final void onGetExamTypeError(Throwable error) {
        // Posting a default string still gives observers of the exam type name a value after a
        // failure.
        this.mutableExamTypeName.postValue(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        Logger logger = Logger.instance;
        logger.debug("An error occurred while fetching ExamType.");
        logger.error(error);
    }

    private final void onGetExamTypeSuccess(ExamType examType) {
        this.mutableExamTypeName.postValue(examType.getName());
    }

    private final void onSetBookmarkError(Throwable error) {
        Logger logger = Logger.instance;
        logger.debug("An error was encountered while trying to set bookmark");
        logger.error(error);
        this.handleError(this.errorResources, error);
    }

    private final void onSetBookmarkSuccess() {
        // Reads the stored state instead of flipping the local flag, so the button shows what the
        // repository holds after the change.
        this.updateBookmarkState(false);
        Logger.instance.info("Bookmark set successfully");
    }

    /**
     * Builds the completable that setBookmark subscribes to; only a null flag reaches the
     * NoWhenBranchMatchedException branch.
     */
    private static final CompletableSource createBookmarkCompletable(TopicQuestionViewModel viewModel, Question question, Boolean it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(question, "$question");
        Intrinsics.checkNotNullParameter(it, "it");
        io.reactivex.Completable completable;
        if (Intrinsics.areEqual(it, true)) {
            completable = viewModel.bookmarkDomainManager.removeBookmark(question.getId());
        } else {
            if (!Intrinsics.areEqual(it, false)) {
                throw new NoWhenBranchMatchedException();
            }

            completable = viewModel.bookmarkDomainManager.addBookmark(viewModel.subjectId, question.getId());
        }

        return completable;
    }

    /**
     * Must be called before loadTopic and before any bookmark is added, since both read this value
     * when they run.
     */
    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final LiveData<String> getProgressText() {
        return this.progressText;
    }

    public final LiveData<QuestionViewModel.OptionData> getOptions() {
        return this.options;
    }

    public final LiveData<Question> getQuestion() {
        return this.question;
    }

    public final LiveData<QuestionResultData> getNavigateResult() {
        return this.navigateResult;
    }

    public final LiveData<Boolean> getHasAnswer() {
        return this.hasAnswer;
    }

    public final LiveData<String> getExamTypeName() {
        return this.examTypeName;
    }

    public final LiveData<String> getTopicName() {
        return this.topicName;
    }

    /**
     * Public entry point for the bookmark button; the action taken depends on the current
     * bookmarkActive value.
     */
    public final void toggleBookmark() {
        this.setBookmark();
    }

    /**
     * Builds the data for the navigation sheet from the loaded topic and posts it as a one-shot
     * event.
     */
    public final void submitAnswers() {
        HashMap<Long, Long> answers = new HashMap<>();
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        }
        Iterable<Question> questions = currentTopic.getQuestions();
        List<Question> answeredQuestions = new ArrayList<>();

        // Keeps only questions whose isCorrect is non-null, and each one maps to 0 in the sheet's
        // map; the answers field is not read here.
        for (Question element : questions) {
            if (element.isCorrect() != null) {
                answeredQuestions.add(element);
            }
        }

        Iterator<Question> iterator = answeredQuestions.iterator();

        while(iterator.hasNext()) {
            Question it = iterator.next();
            answers.put(it.getId(), 0L);
        }

        co.windly.limbo.mvvm.livedata.EventLiveData<QuestionNavSheetData> resultData = this.mutableResult;
        // Wraps the topic in a one-topic PastPaper carrying its totalQuestions count, with the
        // topic as the only list element.
        QuestionNavSheetData navSheetData = new QuestionNavSheetData(answers, new PastPaper(
                0L,
                0L,
                0,
                currentTopic.getTotalQuestions(),
                0,
                CollectionsKt.listOf(currentTopic),
                false
        ));
        resultData.postValue(navSheetData);
    }

    /**
     * Records the option under its own question id, not the one on screen, replacing any earlier
     * choice, then posts hasAnswer as true; the options LiveData is not reposted.
     */
    public final void selectOption(Option option) {
        Intrinsics.checkNotNullParameter(option, "option");
        this.answers.put(option.getQuestionId(), option.getId());
        this.mutableHasAnswer.postValue(true);
    }

    /**
     * Moves to the given question by matching ids in the topic list and also keeps its id in
     * selectedQuestionId, so a later topic load reopens it.
     */
    public final void selectQuestion(Question question) {
        Intrinsics.checkNotNullParameter(question, "question");
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        }
        Iterable<Question> questions = currentTopic.getQuestions();
        int index = 0;
        Iterator<Question> iterator = questions.iterator();

        int foundIndex;
        search: {
            while(iterator.hasNext()) {
                Question item = iterator.next();
                boolean matches;
                if (item.getId() == question.getId()) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    foundIndex = index;
                    break search;
                }

                ++index;
            }

            foundIndex = -1;
        }

        // With no match the index and selection stay as they were, yet the screen is still
        // refreshed.
        if (foundIndex != -1) {
            this.questionIndex = foundIndex;
            this.selectedQuestionId = question.getId();
        }

        this.refreshQuestion();
    }

    /**
     * Requests the results screen for the question on screen with its chosen option id, or
     * DefaultValuesKt's default long when none was chosen, with showCorrectOnly false.
     */
    public final void navigateToResult() {
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        }
        Question question = currentTopic.getQuestions().get(this.questionIndex);
        co.windly.limbo.mvvm.livedata.EventLiveData<QuestionResultData> navigateData = this.mutableNavigateResult;
        QuestionResultData resultData = new QuestionResultData(
                currentTopic.getId(),
                question.getId(),
                DefaultValuesKt.orDefaultLong(this.answers.get(question.getId())),
                false
        );
        navigateData.postValue(resultData);
    }

    public final void navigateToCorrectOnly() {
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        }
        Question question = currentTopic.getQuestions().get(this.questionIndex);
        // Takes the first option in the Question's own unsorted list order and falls back to a new
        // Option when the list is empty; the request then goes out with showCorrectOnly true.
        Option validOption = (Option)CollectionsKt.firstOrNull(question.getOptions());
        if (validOption == null) {
            validOption = new Option();
        }

        co.windly.limbo.mvvm.livedata.EventLiveData<QuestionResultData> navigateData = this.mutableNavigateResult;
        QuestionResultData resultData = new QuestionResultData(
                currentTopic.getId(),
                question.getId(),
                validOption.getId(),
                true
        );
        navigateData.postValue(resultData);
    }

    /**
     * Only the first id is kept: once any id is set, here or by selectQuestion, further calls are
     * ignored, so a later question choice is not replaced by this argument.
     */
    public final void initQuestionId(long questionId) {
        if (this.selectedQuestionId == null) {
            this.selectedQuestionId = Long.valueOf(questionId);
        }
    }

    public final LiveData<Integer> getBookmarkColor() {
        return this.bookmarkColor;
    }

    public final LiveData<Integer> getBookmarkIcon() {
        return this.bookmarkIcon;
    }

    /**
     * postValue can be called from any thread, so the Rx callbacks in loadTopic can post here
     * whatever thread they run on.
     */
    private final void updateProgress(boolean active) {
        this.mutableProgressVisible.postValue(active);
    }

    public final LiveData<Boolean> getProgressVisible() {
        return this.progressVisible;
    }

    private final void updateQuestion() {
        Topic currentTopic = this.topic;
        if (currentTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        } else {
            // Posts the Question instance from the list itself, so setBookmarked calls on it
            // change the same object observers received.
            this.mutableQuestion.postValue(currentTopic.getQuestions().get(this.questionIndex));
        }
    }

    public final LiveData<QuestionNavSheetData> getResult() {
        return this.result;
    }

    /**
     * Each public LiveData is the read-only view of its mutable twin, and colour and icon come
     * from Transformations.map, which calls its mapper only while the result is observed. Only
     * bookmarkActive and hasAnswer start with a value (false); the rest stay empty until first
     * posted.
     */
    public TopicQuestionViewModel(FormValidator ordnunger, ErrorMessages errorResources, QuestionTextFormatter questionResources, ExamRepository examDomainManager, TopicRepository topicDomainManager, BookmarkRepository bookmarkDomainManager) {
        super(ordnunger);
        Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
        Intrinsics.checkNotNullParameter(errorResources, "errorResources");
        Intrinsics.checkNotNullParameter(questionResources, "questionResources");
        Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");
        Intrinsics.checkNotNullParameter(topicDomainManager, "topicDomainManager");
        Intrinsics.checkNotNullParameter(bookmarkDomainManager, "bookmarkDomainManager");
        this.errorResources = errorResources;
        this.questionResources = questionResources;
        this.examDomainManager = examDomainManager;
        this.topicDomainManager = topicDomainManager;
        this.bookmarkDomainManager = bookmarkDomainManager;
        this.subjectId = DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE);
        this.mutableExamTypeName = new MutableLiveData();
        this.examTypeName = (LiveData)this.mutableExamTypeName;
        this.mutableTopicName = new MutableLiveData();
        this.topicName = (LiveData)this.mutableTopicName;
        this.mutableResult = new co.windly.limbo.mvvm.livedata.EventLiveData();
        this.result = (LiveData)this.mutableResult;
        this.mutableProgressText = new MutableLiveData();
        this.progressText = (LiveData)this.mutableProgressText;
        this.mutableQuestion = new MutableLiveData();
        this.question = (LiveData)this.mutableQuestion;
        this.answers = new HashMap();
        this.mutableOptions = new MutableLiveData();
        this.options = (LiveData)this.mutableOptions;
        this.mutableBookmarkActive = new MutableLiveData(false);
        this.bookmarkActive = (LiveData)this.mutableBookmarkActive;
        LiveData mappedData = Transformations.map(this.bookmarkActive, TopicQuestionViewModel::toBookmarkColor);
        Intrinsics.checkNotNullExpressionValue(mappedData, "map(bookmarkActive) { active ->\n        when (active) {\n            true -> R.color.lightOrageHover\n            false -> R.color.gray04\n        }\n    }");
        this.bookmarkColor = mappedData;
        mappedData = Transformations.map(this.bookmarkActive, TopicQuestionViewModel::toBookmarkIcon);
        Intrinsics.checkNotNullExpressionValue(mappedData, "map(bookmarkActive) { active ->\n        when (active) {\n            true -> R.drawable.ic_bookmark\n            false -> R.drawable.ic_bookmark_inactive\n        }\n    }");
        this.bookmarkIcon = mappedData;
        this.mutableHasAnswer = new MutableLiveData(false);
        this.hasAnswer = (LiveData)this.mutableHasAnswer;
        this.mutableNavigateResult = new co.windly.limbo.mvvm.livedata.EventLiveData();
        this.navigateResult = (LiveData)this.mutableNavigateResult;
        this.mutableProgressVisible = new MutableLiveData();
        this.progressVisible = (LiveData)this.mutableProgressVisible;
    }

    /**
     * Immutable payload of a results navigation request: topic, question, chosen option id and
     * whether to show only the correct answer.
     */
    public static final class QuestionResultData {
        private final long topicId;
        private final long questionId;
        private final long answerId;
        private final boolean showCorrectOnly;

        public final long getTopicId() {
            return this.topicId;
        }

        public final long getQuestionId() {
            return this.questionId;
        }

        public final long getAnswerId() {
            return this.answerId;
        }

        public final boolean getShowCorrectOnly() {
            return this.showCorrectOnly;
        }

        public QuestionResultData(long topicId, long questionId, long answerId, boolean showCorrectOnly) {
            this.topicId = topicId;
            this.questionId = questionId;
            this.answerId = answerId;
            this.showCorrectOnly = showCorrectOnly;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when both references are the same object or all four fields match.
            if (this != other) {
                if (other instanceof QuestionResultData) {
                    QuestionResultData that = (QuestionResultData)other;
                    if (this.topicId == that.topicId) {
                        if (this.questionId == that.questionId) {
                            if (this.answerId == that.answerId) {
                                if (this.showCorrectOnly == that.showCorrectOnly) {
                                    return true;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines the three id hashes with factor 31 and adds 1 for true; ids 1, 2 and 3 with
            // true give 1026*31 + 1 = 31807.
            int hash = ((Long.hashCode(this.topicId) * 31 + Long.hashCode(this.questionId)) * 31 + Long.hashCode(this.answerId)) * 31;
            int flag = this.showCorrectOnly ? 1 : 0;
            return hash + flag;
        }

        @Override
        public String toString() {
            return "QuestionResultData(topicId=" + this.topicId + ", questionId=" + this.questionId + ", answerId=" + this.answerId + ", showCorrectOnly=" + this.showCorrectOnly + ")";
        }
    }
}
