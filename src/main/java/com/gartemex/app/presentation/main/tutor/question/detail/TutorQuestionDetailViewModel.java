/*
 * Loads one tutor question and its subject for the detail screen. It exposes them, along with a
 * question id for navigation, as read-only LiveData backed by private mutable sources. The
 * fragment must set questionId and questionType before calling fetchQuestion, which subscribes to
 * the repository's cached question and posts the result. setCurrentSubjectId loads the subject
 * synchronously and posts it at once. refreshQuestionId re-posts the current question id to the
 * navigation source.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.windly.limbo.mvvm.f.a;

import com.gartemex.app.repository.QuestionRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.domain.model.tutor.TutorQuestion;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

public final class TutorQuestionDetailViewModel extends a {
    private final QuestionRepository tutorManager;
    private final SubjectRepository subjectManager;
    private long currentSubjectId;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Subject> subjectSource;
    private final LiveData<Subject> subject;
    private long questionId;
    private String questionType;
    private final MutableLiveData<TutorQuestion> questionSource;
    private final LiveData<TutorQuestion> question;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Long> questionIdSource;
    private final LiveData<Long> questionIdLive;

    public TutorQuestionDetailViewModel(
        QuestionRepository tutorManager,
        SubjectRepository subjectManager
    ) {
        Intrinsics.checkNotNullParameter(tutorManager, "tutorManager");
        Intrinsics.checkNotNullParameter(subjectManager, "subjectManager");
        this.tutorManager = tutorManager;
        this.subjectManager = subjectManager;
        // The subject id and question type start from the shared default helpers until the
        // fragment calls the setters.
        this.currentSubjectId = DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE);
        this.subjectSource = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        // Each public LiveData is the same object as its source, so observers see every posted
        // value while posting stays inside this class through the mutable type.
        this.subject = this.subjectSource;
        this.questionType = com.gartemex.app.defaults.DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE);
        this.questionSource = new MutableLiveData<>();
        this.question = this.questionSource;
        this.questionIdSource = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.questionIdLive = this.questionIdSource;
    }

    private final void onQuestionFetchSuccess(TutorQuestion it) {
        // postValue hands the value over to the main thread, so this callback may run on any
        // thread. If several posts arrive before dispatch, only the last one is delivered.
        questionSource.postValue(it);
        Logger.instance.info("Question fetched successfully");
    }

    /**
     * Errors are only logged. The question LiveData keeps its previous value, so the screen shows
     * nothing new.
     */
    private final void onQuestionFetchError(Throwable throwable) {
        Logger logger = Logger.instance;
        logger.debug("An error occurred while fetching question.");
        logger.error(throwable);
    }

    public final void fetchQuestion() {
        // questionId and questionType are read at call time, so the setters must run first. Each
        // call starts a separate subscription.
        Disposable disposable = tutorManager
            .getCachedQuestion(this.questionId, this.questionType)
            .subscribe(
                fetched -> onQuestionFetchSuccess(fetched),
                throwable -> onQuestionFetchError(throwable)
            );
        Intrinsics.checkNotNullExpressionValue(disposable, "tutorManager\n            .getCachedQuestion(questionId, questionType)\n            .subscribe(\n                ::onQuestionFetchSuccess,\n                ::onQuestionFetchError\n            )");
        // Adds the subscription to the view model's composite disposable, so it can be disposed
        // together with the others.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    public final LiveData<Long> getQuestionIdLive() {
        return this.questionIdLive;
    }

    public final LiveData<TutorQuestion> getQuestion() {
        return this.question;
    }

    public final LiveData<Subject> getSubject() {
        return this.subject;
    }

    public final void refreshQuestionId() {
        // Re-posts the current id. The fragment observes it and navigates to that question.
        this.questionIdSource.postValue(this.questionId);
    }

    public final void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public final void setQuestionType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.questionType = type;
    }

    public final void setCurrentSubjectId(long subjectId) {
        this.currentSubjectId = subjectId;
        co.windly.limbo.mvvm.livedata.EventLiveData<Subject> source = this.subjectSource;
        // blockingGet waits on the calling thread until the cached subject arrives, and rethrows
        // any error from the source.
        Subject cachedSubject = subjectManager
            .getCachedSubjectById(subjectId)
            .blockingGet();
        // A null result fails this check before anything is posted.
        Intrinsics.checkNotNullExpressionValue(cachedSubject, "subjectManager\n                .getCachedSubjectById(currentSubjectId)\n                .blockingGet()");
        source.postValue(cachedSubject);
    }
}
