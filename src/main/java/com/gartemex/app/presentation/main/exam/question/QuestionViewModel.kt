/*
 * Runs one timed exam or quiz over a past paper: it loads the paper, flattens every topic's
 * questions into one list sorted by list number, and steps through that list with currentIndex
 * while recording answers as question id to option id. Each move posts the current question, its
 * numbering, the sorted options, the navigation flags and the bookmark state to LiveData, while a
 * one-second interval drives the countdown text and colours. The exam ends through markExam or
 * cancelExam on OfflineExamManager, and the outcome is sent to the screen as one-off events.
 * setQuizMode must run before loadPastPaper, because it picks the paper source and the timer
 * thresholds. setExamStartTime and a loaded paper are needed before markExam, cancelExam or either
 * sheet is requested.
 */
package com.gartemex.app.presentation.main.exam.question

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.gartemex.app.R
import com.gartemex.app.repository.BookmarkRepository
import com.gartemex.app.repository.EducationExamTypeHolder
import com.gartemex.app.repository.ExamRepository
import com.gartemex.app.repository.PastPaperRepository
import com.gartemex.app.repository.QuizRepository
import com.gartemex.app.repository.SubjectRepository
import com.gartemex.app.exam.factory.offline.OfflineExamManager
import com.gartemex.app.domain.model.exam.ExamType
import com.gartemex.app.domain.model.pastpapers.Option
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.gartemex.app.domain.model.pastpapers.Question
import com.gartemex.app.domain.model.pastpapers.Topic
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.shared.base.viewmodel.BaseViewModel
import com.gartemex.app.defaults.defaultString
import com.gartemex.app.logging.Logger
import com.gartemex.app.presentation.ErrorMessages
import com.gartemex.app.presentation.FormValidator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * ordnunger is only handed on to BaseViewModel; every other dependency is a repository or a
 * formatter used by the methods below.
 */
class QuestionViewModel constructor(
    ordnunger: FormValidator,
    private val errorResources: ErrorMessages,
    private val questionResources: QuestionTextFormatter,
    private val subjectsDomainManager: SubjectRepository,
    private var examDomainManager: ExamRepository,
    private var pastPapersDomainManager: PastPaperRepository,
    private var offlineExamResultDomainManager: OfflineExamManager,
    private val exploreManager: EducationExamTypeHolder,
    private val bookmarkDomainManager: BookmarkRepository,
    private val quizDomainManager: QuizRepository
) : BaseViewModel(ordnunger) {

    /** Exposed data */

    val cancelExamEventLiveData: LiveData<Any>
        get() = _cancelExamEvent
    /**
     * True once the current question has an answer, or whenever the current question is the last
     * one.
     */
    val canProceedLiveData: LiveData<Boolean>
        get() = _canProceed
    /**
     * Carries the number of answered questions and the paper's total, built by showMarkExamSheet.
     */
    val markExamSheetEventLiveData: LiveData<MarkExamSheetData>
        get() = _markExamSheetEvent
    val navigationSheetEventLiveData: LiveData<NavigationSheetData>
        get() = _navigationSheetEvent
    val questionNumberTextLiveData: LiveData<String>
        get() = _questionNumberText
    val hasPreviousEnabledLiveData: LiveData<Boolean>
        get() = _hasPreviousEnabled
    val currentQuestionLiveData: LiveData<Question>
        get() = _currentQuestion
    val optionsDataLiveData: LiveData<OptionData>
        get() = _optionsData
    val examTypeNameLiveData: LiveData<String>
        get() = _examTypeName
    val nextButtonTextLiveData: LiveData<String>
        get() = _nextButtonText
    val countdownTextLiveData: LiveData<String>
        get() = _countdownText
    val timerColorResLiveData: LiveData<Int>
        get() = _timerColorRes
    val timerBackgroundResLiveData: LiveData<Int>
        get() = _timerBackgroundRes
    val progressVisibleLiveData: LiveData<Boolean>
        get() = _progressVisible
    val examTitleLiveData: LiveData<String>
        get() = _examTitle
    /**
     * Carries the result id returned by OfflineExamManager.markExam.
     */
    val examResultEventLiveData: LiveData<Long>
        get() = _examResultEvent
    val submitEventLiveData: LiveData<Any>
        get() = _submitEvent
    val bookmarkIconLiveData: LiveData<Int>
        get() = _bookmarkIcon
    val bookmarkActiveLiveData: LiveData<Boolean>
        get() = _bookmarkActive
    val bookmarkTextColorResLiveData: LiveData<Int>
        get() = _bookmarkTextColorRes
    val timeUpEventLiveData: LiveData<Any>
        get() = _timeUpEvent
    val quizModeEnabledLiveData: LiveData<Boolean>
        get() = _quizModeEnabled

    /** Backing properties */

    private val _cancelExamEvent: co.windly.limbo.mvvm.livedata.EventLiveData<Any> = co.windly.limbo.mvvm.livedata.EventLiveData()
    /**
     * These event holders carry one-off actions, fired with call() or postValue(), unlike the
     * state LiveData further down.
     */
    private val _navigationSheetEvent: co.windly.limbo.mvvm.livedata.EventLiveData<NavigationSheetData> = co.windly.limbo.mvvm.livedata.EventLiveData()
    private val _markExamSheetEvent: co.windly.limbo.mvvm.livedata.EventLiveData<MarkExamSheetData> = co.windly.limbo.mvvm.livedata.EventLiveData()
    private val _timeUpEvent: co.windly.limbo.mvvm.livedata.EventLiveData<Any> = co.windly.limbo.mvvm.livedata.EventLiveData()
    private val _submitEvent: co.windly.limbo.mvvm.livedata.EventLiveData<Any> = co.windly.limbo.mvvm.livedata.EventLiveData()
    private val _examResultEvent: co.windly.limbo.mvvm.livedata.EventLiveData<Long> = co.windly.limbo.mvvm.livedata.EventLiveData()
    /**
     * The timer starts in the calm style, the same as the else branch of the timer helpers, until
     * the first tick posts real values.
     */
    private val _timerBackgroundRes: MutableLiveData<Int> = MutableLiveData(R.color.white)
    private val _timerColorRes: MutableLiveData<Int> = MutableLiveData(R.color.gray70)
    private val _bookmarkActive = MutableLiveData<Boolean>(false)
    /**
     * Mapped from _bookmarkActive, so the text colour and the icon below follow every bookmark
     * post without being set separately.
     */
    private val _bookmarkTextColorRes = _bookmarkActive.map {
        getBookmarkActiveTextColor(it)
    }
    private val _bookmarkIcon = _bookmarkActive.map {
        getBookmarkActiveIcon(it)
    }
    /**
     * Starts with the label for a question that is not the last; updateNextButton swaps it when
     * the index reaches the end.
     */
    private val _nextButtonText = MutableLiveData<String>(questionResources.getMarkOrNextLabel(false))
    private val _optionsData = MutableLiveData<OptionData>()
    private val _canProceed = MutableLiveData<Boolean>(false)
    private val _hasPreviousEnabled = MutableLiveData<Boolean>(false)
    private val _currentQuestion = MutableLiveData<Question>()
    private val _examTypeName = MutableLiveData<String>()
    private val _progressVisible = MutableLiveData<Boolean>()
    private val _countdownText = MutableLiveData<String>()
    private val _examTitle = MutableLiveData<String>()
    private val _questionNumberText = MutableLiveData<String>()
    private val _quizModeEnabled = MutableLiveData<Boolean>(false)
    private val _exploreAvailable = MutableLiveData<Boolean>(false)
    val exploreAvailableLiveData: LiveData<Boolean>
        get() = _exploreAvailable

    /** Disposables */

    private var countdownDisposable: Disposable? = null

    /** State */

    private var isQuizMode: Boolean = false
    /**
     * Must be set through setExamStartTime before markExam or cancelExam, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var examStartTime: Date
    /**
     * Assigned only in onPastPaperSuccess; every method that reads it needs the paper to have
     * loaded first.
     */
    lateinit var currentPastPaper: PastPaper
    /**
     * All questions from every topic, sorted by listNumber; currentIndex indexes into this list.
     */
    private var questions: List<Question> = listOf()
    /**
     * The navigation methods keep it within 0 to questions.size - 1; it is not reset when a paper
     * is reloaded.
     */
    private var currentIndex: Int = 0
    /**
     * Maps question id to chosen option id; choosing again overwrites, so the size equals the
     * number of answered questions.
     */
    private var answers: HashMap<Long, Long> = HashMap()

    /** Public methods */

    fun markExam() {
        // Marks the answers recorded so far against the loaded paper; any unanswered question
        // simply has no entry in the map.
        val observable: Single<Long> = offlineExamResultDomainManager.markExam(
            currentPastPaper,
            answers,
            examStartTime
        )

        // Progress is shown on subscribe and hidden in doFinally, so it is cleared on both success
        // and error.
        val disposable: Disposable = observable
            .doOnSubscribe { showProgressOnMarkExamSubscribe(it) }
            .doFinally { hideProgressOnMarkExamFinally() }
            .subscribe(
                { onMarkExamSuccess(it) },
                { onMarkExamError(it) }
            )

        disposable.addTo(compositeDisposable)
    }

    /**
     * Only signals the screen; marking happens when the screen later calls markExam.
     */
    fun requestSubmit() {
        _submitEvent.call()
    }

    /**
     * When time runs out the exam is marked at once, without showing the mark sheet.
     */
    fun onTimeEnded() {
        Logger.info("Time has ended")
        markExam()
    }

    fun onNextClick() {
        goToNextQuestion()
    }

    /**
     * For example, 7 answers in a 40 question paper posts MarkExamSheetData(7, 40), using the
     * paper's totalQuestions rather than the list size.
     */
    fun showMarkExamSheet() {
        _markExamSheetEvent.postValue(MarkExamSheetData(answers.size, currentPastPaper.totalQuestions))
    }

    fun onBookmarkClick() {
        toggleBookmark()
    }

    /**
     * The question is matched by id; if it is not found the index stays put, but the UI is still
     * refreshed.
     */
    fun jumpToQuestion(question: Question) {
        questions.indexOfFirst {
            it.id == question.id
        }.let {
            if (it != -1) currentIndex = it
        }

        refreshQuestionUi()
    }

    fun onPreviousClick() {
        goToPreviousQuestion()
    }

    /**
     * Any selection allows moving on, and a later choice for the same question replaces the
     * earlier one.
     */
    fun onOptionSelected(option: Option) {
        answers[option.questionId] = option.id
        _canProceed.postValue(true)
    }

    fun setExamStartTime(examStartTime: Date) {
        this.examStartTime = examStartTime
    }

    /**
     * Read by fetchPastPaper to choose the paper source and by the timer helpers to choose
     * thresholds, so it must be set before loading.
     */
    fun setQuizMode(isQuiz: Boolean) {
        isQuizMode = isQuiz
        _quizModeEnabled.postValue(isQuiz)
    }

    fun isQuizMode() = isQuizMode

    /**
     * Builds the sheet's data from a copy of the paper, so prepending the extra topic changes the
     * copy's topic list and leaves currentPastPaper's as it was.
     */
    fun openNavigationSheet() {
        val pastPaperCopy = currentPastPaper.copy()

        val allQuestions = Topic(
            name = "All",
            questions = questions
        )

        // The synthetic "All" topic goes first and holds the already sorted flat list; the same
        // answers map instance is handed to the sheet.
        pastPaperCopy.topics = listOf(allQuestions) + pastPaperCopy.topics
        _navigationSheetEvent.postValue(NavigationSheetData(answers, pastPaperCopy))
    }

    /**
     * Both the success path and the error path fire the cancel event, so the screen leaves the
     * exam either way; the error path also reports the error.
     */
    fun cancelExam() {
        offlineExamResultDomainManager.cancelExam(
            currentPastPaper.id,
            examStartTime
        ).doOnSubscribe {
            showProgressOnCancelExamSubscribe(it)
        }.doFinally {
            hideProgressOnCancelExamFinally()
        }.subscribe(
            {
                onCancelExamSuccess()
            },
            {
                onCancelExamError(it)
            }
        ).addTo(compositeDisposable)
    }

    fun refreshExploreAvailable() {
        _exploreAvailable.postValue(exploreManager.hasEducation())
    }

    fun loadPastPaper(paperId: Long) {
        fetchPastPaper(paperId)
    }

    /** Private methods */

    @SuppressLint("CheckResult")
    private fun fetchPastPaper(paperId: Long) {
        // In quiz mode the quiz is mapped synchronously, and Single.just wraps the already built
        // paper; otherwise the repository's Single is used.
        val singlePastPaper: Single<PastPaper> = if (isQuizMode) {
            Single.just(quizDomainManager.mapQuizToPastPaper(paperId))
        } else {
            pastPapersDomainManager.getPastPaperById(paperId)
        }
        // No scheduler is applied here, so the result arrives on whatever thread the source uses;
        // state updates use postValue, which works from any thread.
        singlePastPaper.subscribe({
            onPastPaperSuccess(it)
        }, {
            onPastPaperError(it)
        }).addTo(compositeDisposable)
    }

    private fun onPastPaperError(error: Throwable) {
        Logger.debug("An error occurred while fetching PastPaper.")
        Logger.error(error)
    }

    /**
     * Only the question, numbering, options and cached bookmark are posted here; the previous,
     * proceed and next-button LiveData keep their initial values until the first navigation.
     */
    private fun onPastPaperSuccess(pastPaper: PastPaper) {
        currentPastPaper = pastPaper

        // For example, topics [q3, q1] and [q2] fold to [q3, q1, q2] and sort to [q1, q2, q3]; if
        // no topic has questions, questions[currentIndex] below throws.
        questions = pastPaper.topics.fold(mutableListOf<Question>()) { acc, next ->
            acc.addAll(next.questions)
            acc
        }.sortedWith(QuestionNumberComparator())

        updateCurrentQuestion()
        updateQuestionNumber()
        updateOptions()
        updateBookmarkState(true)
        loadExamType()
        // The subject lookup posts the title and calls loadExamType again once it succeeds.
        loadSubject(pastPaper.subjectId)

        // The timer starts only on the first successful load; a reload keeps the running
        // countdown.
        if (countdownDisposable == null) startCountdown()
    }

    /**
     * interval emits 0 at once and then every second; each tick becomes the remaining seconds, is
     * checked for the end, restyles the timer and is formatted into the text.
     */
    private fun startCountdown() {
        countdownDisposable = common.rx.base.extensions.scheduling.ObserverHelper.subscribeOnComputation(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .map { remainingSeconds(it) }
                .doOnNext { checkEndTime(it) }
                .doOnNext { updateTimerStyle(it) }
                .map { questionResources.formatTime(it) }
        ).subscribe(
            { postCountdownText(it) },
            { logCountdownError(it) }
        )
    }

    /**
     * Ends only below zero, so the tick that reaches 0 is still shown; the next one disposes the
     * timer and fires the time-up event.
     */
    private fun checkEndTime(remainingSeconds: Long) {
        if (remainingSeconds < 0) {
            countdownDisposable?.dispose()
            _timeUpEvent.call()
        }
    }

    /**
     * durationTime is multiplied by 60, so it is read as minutes; for 45 it gives 2700 at tick 0
     * and 2699 one second later, counted from subscription rather than examStartTime.
     */
    private fun remainingSeconds(seconds: Long): Long {
        return (currentPastPaper.durationTime * 60) - seconds
    }

    private fun postCountdownText(text: String) {
        _countdownText.postValue(text)
    }

    private fun logCountdownError(error: Throwable) {
        Logger.error(error)
    }

    private fun updateTimerStyle(seconds: Long) {
        _timerColorRes.postValue(getTimerColorRes(seconds))
        _timerBackgroundRes.postValue(getTimerBackgroundRes(seconds))
    }

    private fun loadSubject(subjectId: Long) {
        subjectsDomainManager
            .getCachedSubjectById(subjectId)
            .subscribe(
                { onSubjectSuccess(it) },
                { onSubjectError(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The title joins the subject name with the paper year through the formatter.
     */
    private fun onSubjectSuccess(subject: Subject) {
        val examTitle =
            questionResources.formatQuestionTitle(subject.name, currentPastPaper.year)
        _examTitle.postValue(examTitle)
        loadExamType()
    }

    private fun onSubjectError(error: Throwable) {
        Logger.debug("An error occurred while fetching subject.")
        Logger.error(error)
    }

    /**
     * The exam type comes from the education holder when it has an education, otherwise from the
     * exam repository.
     */
    private fun loadExamType() {
        val single = if (exploreManager.hasEducation()) {
            exploreManager.getExamTypeForEducation()
        } else {
            examDomainManager.getCurrentExamType()
        }
        single
            .subscribe(
                { onExamTypeSuccess(it) },
                { onExamTypeError(it) }
            )
            .addTo(compositeDisposable)
    }

    private fun onExamTypeSuccess(examType: ExamType) {
        _examTypeName.postValue(examType.name)
    }

    /**
     * Posts the default string so the label is not left empty-valued after a failure.
     */
    private fun onExamTypeError(error: Throwable) {
        _examTypeName.postValue(String.defaultString())
        Logger.debug("An error occurred while fetching ExamType.")
        Logger.error(error)
    }

    /**
     * The zero-based index is passed with the paper's totalQuestions; turning it into display text
     * is left to the formatter.
     */
    private fun updateQuestionNumber() {
        val questionNumberText =
            questionResources.formatNavigation(currentIndex, currentPastPaper.totalQuestions)
        _questionNumberText.postValue(questionNumberText)
    }

    private fun updateCurrentQuestion() {
        val question = questions[currentIndex]
        _currentQuestion.postValue(question)
    }

    /**
     * selected is null when the question has no answer yet; options are sorted by letter before
     * posting.
     */
    private fun updateOptions() {
        val question = questions[currentIndex]
        val selectedAnswer: Long? = answers[question.id]
        val sortedOptions = question.options.sortedWith(OptionLetterComparator())

        _optionsData.postValue(OptionData(selectedAnswer, sortedOptions))
    }

    /**
     * With useCachedValue the flag stored on the question is posted; otherwise the repository is
     * queried with blockingGet, which blocks the calling thread, and the result is written back
     * onto the question.
     */
    private fun updateBookmarkState(useCachedValue: Boolean) {
        val question = questions[currentIndex]

        if (useCachedValue) {
            // Bookmark information cached on the question
            _bookmarkActive.postValue(question.bookmarked)
            return
        }

        val isBookmarked = bookmarkDomainManager.isBookmarked(question.id).blockingGet()

        _bookmarkActive.postValue(isBookmarked)

        question.bookmarked = isBookmarked
    }

    private fun updateHasPrevious() {
        val enabled = currentIndex > 0
        _hasPreviousEnabled.postValue(enabled)
    }

    /**
     * Marks the label as last only when the index is size - 1, for example index 9 of 10
     * questions.
     */
    private fun updateNextButton() {
        val last = currentIndex == questions.size - 1
        _nextButtonText.postValue(questionResources.getMarkOrNextLabel(last))
    }

    /**
     * Proceeding is allowed when the question is answered or when it is the last one, so the mark
     * sheet stays reachable; index 9 of 10, unanswered, still gives true.
     */
    private fun updateNavigationState() {
        val question = questions[currentIndex]

        val enabled = answers[question.id] != null || currentIndex == questions.size - 1

        _canProceed.postValue(enabled)
    }

    /**
     * On the last question, Next opens the mark sheet instead of advancing.
     */
    private fun goToNextQuestion() {
        if (currentIndex >= questions.size - 1) {
            showMarkExamSheet()
            return
        }

        currentIndex++
        refreshQuestionUi()
    }

    private fun goToPreviousQuestion() {
        if (currentIndex <= 0) return
        currentIndex--
        refreshQuestionUi()
    }

    /**
     * Posts every per-question value, using the bookmark flag cached on the question rather than a
     * repository call.
     */
    private fun refreshQuestionUi() {
        updateCurrentQuestion()
        updateQuestionNumber()
        updateOptions()
        updateNavigationState()
        updateHasPrevious()
        updateNextButton()
        updateBookmarkState(true)
    }

    /**
     * Called from onCleared; the result is only logged.
     */
    private fun clearCachedPastPapers() {
        pastPapersDomainManager.removeAllCachedPastPapers().subscribe(
            { onClearPastPapersSuccess() },
            { onClearPastPapersError(it) }
        ).addTo(compositeDisposable)
    }

    /**
     * The current LiveData value decides the operation, so an active bookmark is removed and an
     * inactive one is added.
     */
    private fun toggleBookmark() {
        val question = questions[currentIndex]
        Single.just(_bookmarkActive.value).flatMapCompletable { bookmarkOperation(question, it) }
            .subscribe(
                { onSetBookmarkSuccess() },
                { onSetBookmarkError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * Adding needs the paper's subject id as well as the question id; removing needs only the
     * question id.
     */
    private fun bookmarkOperation(question: Question, isBookmarked: Boolean): Completable {
        return if (isBookmarked) bookmarkDomainManager.removeBookmark(question.id)
        else bookmarkDomainManager.addBookmark(currentPastPaper.subjectId, question.id)
    }

    /** Helper methods */

    private fun getTimerColorRes(seconds: Long): Int {
        val timeInTenMins = 600L
        val timeInFiveMins = 300L
        val timeInThreeMins = 180L

        return if (isQuizMode) {
            when {
                seconds < timeInThreeMins -> R.color.lightRedHover
                seconds >= timeInThreeMins && seconds < timeInFiveMins -> R.color.lightOrageHover
                else -> R.color.gray70
            }
        } else {
            when {
                seconds < timeInThreeMins -> R.color.lightRedHover
                seconds >= timeInThreeMins && seconds < timeInTenMins -> R.color.lightOrageHover
                else -> R.color.gray70
            }
        }
    }

    /**
     * Uses the same thresholds as getTimerColorRes, mapping to dark red, dark orange or white
     * backgrounds.
     */
    private fun getTimerBackgroundRes(seconds: Long): Int {
        val timeInTenMins = 600L
        val timeInFiveMins = 300L
        val timeInThreeMins = 180L

        return if (isQuizMode){
            when {
                seconds < timeInThreeMins -> R.color.darkRed
                seconds >= timeInThreeMins && seconds < timeInFiveMins -> R.color.darkOrange
                else -> R.color.white
            }
        } else {
            when {
                seconds < timeInThreeMins -> R.color.darkRed
                seconds >= timeInThreeMins && seconds < timeInTenMins -> R.color.darkOrange
                else -> R.color.white
            }
        }
    }

    /**
     * A null value is treated as inactive.
     */
    private fun getBookmarkActiveIcon(isActive: Boolean?): Int {
        return if (isActive == true) {
            R.drawable.ic_bookmark
        } else {
            R.drawable.ic_bookmark_inactive
        }
    }

    private fun getBookmarkActiveTextColor(isActive: Boolean?): Int {
        return if (isActive == true) {
            R.color.lightOrageHover
        } else {
            R.color.gray04
        }
    }

    /**
     * Clears the cached past papers and stops the countdown before the base class clean-up runs.
     */
    override fun onCleared() {
        clearCachedPastPapers()
        countdownDisposable?.dispose()
        super.onCleared()
    }

    private fun onMarkExamSuccess(examResultId: Long) {
        _examResultEvent.postValue(examResultId)
    }

    private fun onCancelExamSuccess() {
        _cancelExamEvent.call()
    }

    /**
     * After a toggle the state is read back from the repository instead of being flipped locally.
     */
    private fun onSetBookmarkSuccess() {
        updateBookmarkState(false)
        Logger.info("Bookmark set successfully")
    }

    private fun onClearPastPapersSuccess() {
        Logger.info("Cached Past Papers was cleared successfully")
    }

    private fun onSetBookmarkError(error: Throwable) {
        Logger.debug("An error was encountered while trying to set bookmark")
        Logger.error(error)

        handleError(errorResources, error)
    }

    private fun onClearPastPapersError(error: Throwable) {
        Logger.debug("An error was encountered while trying to clear Past Papers")
        Logger.error(error)
    }

    /**
     * The cancel event is still fired, so the screen closes even when cancelling fails.
     */
    private fun onCancelExamError(error: Throwable) {
        _cancelExamEvent.call()
        handleError(errorResources, error)
        Logger.debug("An error occurred during cancel exam attempt.")
        Logger.error(error)
    }

    private fun onMarkExamError(error: Throwable) {
        handleError(errorResources, error)
        Logger.debug("An error occurred while marking exam and storing results.")
        Logger.error(error)
    }

    private fun showProgressOnMarkExamSubscribe(disposable: Disposable) {
        setProgressVisible(true)
    }

    private fun hideProgressOnMarkExamFinally() {
        setProgressVisible(false)
    }

    private fun showProgressOnCancelExamSubscribe(disposable: Disposable) {
        setProgressVisible(true)
    }

    private fun hideProgressOnCancelExamFinally() {
        setProgressVisible(false)
    }

    /**
     * Shared by the mark and cancel flows, so one flow finishing hides the progress even if the
     * other is still running.
     */
    private fun setProgressVisible(visible: Boolean) {
        _progressVisible.postValue(visible)
    }

    /** Data class holders */

    data class NavigationSheetData(val answers: HashMap<Long, Long>, val pastPaper: PastPaper)

    /**
     * answeredCount is answers.size and totalCount is the paper's totalQuestions.
     */
    data class MarkExamSheetData(val answeredCount: Int, val totalCount: Int)

    /**
     * selected is the chosen option id, or null when nothing is chosen yet.
     */
    data class OptionData(val selected: Long?, val list: List<Option>)

    /** Comparators */

    class QuestionNumberComparator: Comparator<Question> {
        /**
         * compareValues puts a null listNumber before any non-null one.
         */
        override fun compare(left: Question, right: Question): Int {
            return compareValues(left.listNumber, right.listNumber)
        }
    }

    class OptionLetterComparator: Comparator<Option> {
        /**
         * Orders options by letter, with a null letter sorting first.
         */
        override fun compare(left: Option, right: Option): Int {
            return compareValues(left.letter, right.letter)
        }
    }
}
