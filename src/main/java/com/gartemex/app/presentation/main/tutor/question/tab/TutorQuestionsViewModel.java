/*
 * Holds the question list for one subject and one tab and feeds it to the UI through LiveData.
 * Callers must first call setQuestionType and loadSubject, because the download and observe calls
 * read questionType and currentSubjectId, and each observed list is posted with the subject's
 * name. Downloads only return paging Meta, which is kept for loadNextPage; the list itself reaches
 * questions only from observeCachedQuestions. Every subscription is added to the composite
 * disposable from BaseViewModel.
 */
package com.gartemex.app.presentation.main.tutor.question.tab;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.repository.QuestionRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.domain.model.tutor.TutorQuestion;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.LongCompanionObject;

import java.util.List;
import java.util.Objects;

public final class TutorQuestionsViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

    }

    /**
     * Immutable pair posted to observers: the question list and the subject name every row shows.
     */
    public static final class QuestionData {
        private final List<TutorQuestion> items;

        private final String subjectName;

        public QuestionData(List<TutorQuestion> items, String subjectName) {
            this.items = items;
            this.subjectName = subjectName;
        }

        public final List<TutorQuestion> getItems() {
            return this.items;
        }

        public final String getSubjectName() {
            return this.subjectName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuestionData)) {
                return false;
            }
            QuestionData questionData = (QuestionData)other;
            return Objects.equals(items, questionData.items) && Objects.equals(subjectName, questionData.subjectName);
        }

        @Override
        public int hashCode() {
            // Unlike equals, this dereferences both fields, so it throws when either is null.
            return (items.hashCode() * 31) + subjectName.hashCode();
        }

        @Override
        public String toString() {
            return "QuestionData(items=" + this.items + ", subjectName=" + this.subjectName + ')';
        }
    }

    private final ErrorMessages errorResources;

    private final QuestionRepository tutorManager;

    private final SubjectRepository subjectManager;

    /**
     * Repository type name set by setQuestionType; null until then.
     */
    private String questionType;

    private final MutableLiveData<QuestionData> mutableQuestions;

    private final LiveData<QuestionData> questions;

    private long currentSubjectId;

    /**
     * Paging state from the latest successful download, starting as a new Meta; loadNextPage reads
     * it.
     */
    private Meta meta;

    /**
     * Null until loadSubject, and onQuestionsObserveSuccess reads its name.
     */
    private Subject subject;

    public TutorQuestionsViewModel(FormValidator ordnunger, ErrorMessages errorResources, QuestionRepository tutorManager, SubjectRepository subjectManager) {
        super(ordnunger);
        this.errorResources = errorResources;
        this.tutorManager = tutorManager;
        this.subjectManager = subjectManager;
        currentSubjectId = DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE);
        mutableQuestions = new MutableLiveData<>();
        // Same object as mutableQuestions, exposed under the read-only type.
        questions = mutableQuestions;
        meta = new Meta();
    }

    private final void onQuestionsDownloadError(Throwable throwable) {
        // Only the download path reports the error through handleError; observe errors are just
        // logged.
        handleError(errorResources, throwable);
        Logger logger = Logger.INSTANCE;
        logger.debug("An error occurred while fetching bookmarks.");
        logger.error(throwable);
    }

    private final void onQuestionsDownloadSuccess(Meta meta) {
        this.meta = meta;
        Logger.INSTANCE.info("Bookmarks downloaded with " + meta);
    }

    private final void onQuestionsObserveError(Throwable throwable) {
        Logger logger = Logger.INSTANCE;
        logger.debug("An error was encountered while trying to observes tutor questions");
        logger.error(throwable);
    }

    private final void onQuestionsObserveSuccess(List<TutorQuestion> items) {
        Logger.INSTANCE.info("Tutor questions observed successfully");
        // postValue lets the repository emit from any thread; LiveData delivers on the main thread
        // and keeps only the latest value if several arrive before dispatch.
        mutableQuestions.postValue(new QuestionData(items, subject.getName()));
    }

    /**
     * Maps the tab subclass to its repository name, e.g. Popular gives "popular" and Bookmarked
     * gives "bookmark"; a null tab reaches the else branch and throws.
     */
    public final void setQuestionType(QuestionTab type) {
        String questionTypeName;
        if (type instanceof QuestionTab.Failed) {
            questionTypeName = "failed";
        } else if (type instanceof QuestionTab.Popular) {
            questionTypeName = "popular";
        } else if (type instanceof QuestionTab.Bookmarked) {
            questionTypeName = "bookmark";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        questionType = questionTypeName;
    }

    public final void loadSubject(long currentSubjectId) {
        this.currentSubjectId = currentSubjectId;
        // blockingGet holds the calling thread until the cached lookup finishes and rethrows its
        // error.
        subject = subjectManager.getCachedSubjectById(currentSubjectId).blockingGet();
    }

    // Starts with the first page.
    public final void downloadQuestions() {
        downloadQuestions(1L);
    }

    public final void downloadQuestions(long page) {
        // Each call starts another subscription; earlier ones are not cancelled.
        Disposable rxDisposable = tutorManager.downloadTutorQuestions(questionType, currentSubjectId, page).subscribe((Meta meta) -> {
            onQuestionsDownloadSuccess(meta);
        }, (Throwable throwable) -> {
            onQuestionsDownloadError(throwable);
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(rxDisposable, getCompositeDisposable());
    }

    public final LiveData<QuestionData> getQuestions() {
        return questions;
    }

    public final void loadNextPage() {
        // With no next page nothing is requested; otherwise the next identifier becomes the page,
        // so a Meta whose next identifier is 3 triggers downloadQuestions(3).
        if (!this.meta.isNextAvailable()) {
            return;
        }
        downloadQuestions(meta.getNextIdentifier());
    }

    public final void observeCachedQuestions() {
        // The list is read for currentSubjectId and questionType as they stand when this is
        // called; later changes to either do not affect this subscription.
        Disposable rxDisposable = tutorManager.observeCachedQuestionsByType(currentSubjectId, questionType).subscribe((List<TutorQuestion> items) -> {
            onQuestionsObserveSuccess(items);
        }, (Throwable throwable) -> {
            onQuestionsObserveError(throwable);
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(rxDisposable, getCompositeDisposable());
    }
}
