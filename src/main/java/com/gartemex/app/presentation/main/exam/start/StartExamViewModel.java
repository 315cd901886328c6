/*
 * Drives the exam start screen. The fragment first sets the paper and subject ids, then calls
 * loadDownloadState, loadData and loadQuizState. The paper is read from the cache and falls back
 * to the network when it is missing or has no topics. Each delivered paper refreshes the download
 * state and loads the exam type. User actions enter through downloadPastPaperNow, deletePastPaper,
 * onStartExamClicked and startExam, and their results come back through LiveData fields the
 * fragment observes.
 */
package com.gartemex.app.presentation.main.exam.start;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.date.DateUtilsKt;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.util.Date;

/**
 * Loads a past paper, its subject and its exam type for the start screen, and runs the download,
 * delete and exam-start flows. Every Rx subscription is added to getCompositeDisposable().
 */
public final class StartExamViewModel extends BaseViewModel {
   /**
    * Used by handleError for failed deletes and starts, and for the unknown-error message when a
    * paper has no topics.
    */
   private final ErrorMessages errorResources;
   private final PastPaperRepository pastPapersDomainManager;
   /**
    * Its hasEducation answer selects the exam-type source in loadExamType and is also the value
    * loadQuizState posts.
    */
   private final EducationExamTypeHolder examExploreManager;
   private final ExamRepository examDomainManager;
   private final QuizRepository quizDomainManager;
   /**
    * Read at the moment each load or action runs, so setPastPaperId must be called first; until
    * then it is 0.
    */
   private long pastPaperId;
   private long subjectId;
   private final SubjectRepository subjectsDomainManager;
   /**
    * Has no initial value, so observers get nothing until the subject lookup succeeds or fails.
    */
   private final MutableLiveData<String> subjectNameData = new MutableLiveData<>();
   private final LiveData<String> subjectName;
   /**
    * Holds the hasEducation result posted by loadQuizState, starting as false; getProgress exposes
    * it.
    */
   private final MutableLiveData<Boolean> progressData;
   private final LiveData<Boolean> progress;
   /**
    * Carries the data for the navigation to the exam; the fragment's navigateToExam consumes it.
    */
   private final co.windly.limbo.mvvm.livedata.EventLiveData<StartExamViewModel.StartExamData> startExamData;
   private final LiveData<StartExamViewModel.StartExamData> startExamEvent;
   /**
    * Latest paper from the cache or the network. navigateToExam reads its current value instead of
    * the paper that startExam fetched.
    */
   private final MutableLiveData<PastPaper> pastPaperData;
   private final LiveData<PastPaper> pastPaper;
   /**
    * One in-progress flag shared by download, fetch and delete through updateProgress. Each chain
    * posts true on subscribe and false in doFinally, so when two chains overlap, the first one to
    * finish already posts false.
    */
   private final MutableLiveData<Boolean> downloadProgressData;
   private final LiveData<Boolean> downloadProgress;
   /**
    * Holds the isPastPaperDownloaded result posted by loadDownloadState, starting as false;
    * getFetchProgress exposes it.
    */
   private final MutableLiveData<Boolean> fetchProgressData;
   private final LiveData<Boolean> fetchProgress;
   /**
    * Posted by onStartExamClicked; the fragment answers it by opening the delete-paper sheet.
    */
   private final co.windly.limbo.mvvm.livedata.EventLiveData<PastPaper> pastPaperAction;
   private final LiveData<PastPaper> pastPaperEvent;
   private final MutableLiveData<String> examTypeData;
   private final LiveData<String> examTypeName;
   /**
    * Has no initial value and is never posted in this class, so it stays null until something sets
    * it.
    */
   private final MutableLiveData<Boolean> deleteProgressData;

   public StartExamViewModel(FormValidator ordnunger, ErrorMessages errorResources, SubjectRepository subjectsDomainManager, PastPaperRepository pastPapersDomainManager, EducationExamTypeHolder exploreManager, ExamRepository examDomainManager, QuizRepository quizDomainManager) {
      super(ordnunger);
      Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
      Intrinsics.checkNotNullParameter(errorResources, "errorResources");
      Intrinsics.checkNotNullParameter(subjectsDomainManager, "subjectsDomainManager");
      Intrinsics.checkNotNullParameter(pastPapersDomainManager, "pastPapersDomainManager");
      Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
      Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");
      Intrinsics.checkNotNullParameter(quizDomainManager, "quizDomainManager");
      this.errorResources = errorResources;
      this.subjectsDomainManager = subjectsDomainManager;
      this.pastPapersDomainManager = pastPapersDomainManager;
      this.examExploreManager = exploreManager;
      this.examDomainManager = examDomainManager;
      this.quizDomainManager = quizDomainManager;
      // Each public LiveData is the same object as its mutable field, exposed as a read-only type.
      this.subjectName = this.subjectNameData;
      this.progressData = new MutableLiveData<>(false);
      this.progress = this.progressData;
      this.startExamData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
      this.startExamEvent = this.startExamData;
      this.pastPaperData = new MutableLiveData<>();
      this.pastPaper = this.pastPaperData;
      this.downloadProgressData = new MutableLiveData<>(false);
      this.downloadProgress = this.downloadProgressData;
      this.fetchProgressData = new MutableLiveData<>(false);
      this.fetchProgress = this.fetchProgressData;
      this.pastPaperAction = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
      this.pastPaperEvent = this.pastPaperAction;
      this.examTypeData = new MutableLiveData<>();
      this.examTypeName = this.examTypeData;
      this.deleteProgressData = new MutableLiveData<>();
   }

   /**
    * Reports the failure to the user through handleError, then logs it.
    */
   private final void deletePastPaperError(Throwable error) {
      this.handleError(this.errorResources, error);
      Logger.INSTANCE.error(error);
   }

   /**
    * Re-reads the download state so the screen shows that the paper was removed.
    */
   private final void deletePastPaperSuccess() {
      this.loadDownloadState();
   }

   /**
    * Downloads the paper for pastPaperId while the shared flag is raised. On success the download
    * state is re-read; a failure is only logged, and the user sees no message.
    */
   private final void downloadPastPaper() {
      Disposable disposable = this.pastPapersDomainManager.downloadPastPaper(this.pastPaperId)
            .doOnSubscribe(subscription -> onDownloadStart(this, subscription))
            .doFinally(() -> onDownloadEnd(this))
            .subscribe(() -> this.handleDownloadPastPaperSuccess(), error -> this.handleDownloadPastPaperNetworkError(error));
      Intrinsics.checkNotNullExpressionValue(disposable, "pastPapersDomainManager\n            .downloadPastPaper(pastPaperId)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleDownloadPastPaperSuccess,\n                ::handleDownloadPastPaperNetworkError\n            )");
      // Added to the composite so the subscription is disposed along with the others.
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
   }

   /**
    * Network fetch, reached when the cached lookup fails or returns a paper without topics. A
    * success takes the same path as a cached paper with topics; a failure is only logged.
    */
   private final void fetchPastPaper() {
      Disposable disposable = this.pastPapersDomainManager.fetchPastPaper(this.pastPaperId)
            .doOnSubscribe(subscription -> onFetchStart(this, subscription))
            .doFinally(() -> onFetchEnd(this))
            .subscribe(paper -> this.handleFetchPastPaperSuccess(paper), error -> this.handleGetPastPaperNetworkError(error));
      Intrinsics.checkNotNullExpressionValue(disposable, "pastPapersDomainManager\n            .fetchPastPaper(pastPaperId)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleGetPastPaperSuccess,\n                ::handleGetPastPaperNetworkError\n            )");
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
   }

   /**
    * The error is dropped and replaced by the cached lookup. If that also fails, its error reaches
    * startExamError.
    */
   private static final SingleSource<PastPaper> fallbackToCachedPastPaper(StartExamViewModel viewModel, Throwable error) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(error, "it");
      return viewModel.pastPapersDomainManager.getPastPaperById(viewModel.pastPaperId);
   }

   private final void handleDownloadPastPaperNetworkError(Throwable error) {
      Logger.INSTANCE.debug("An error occurred while downloading Past Paper from Network");
      Logger.INSTANCE.error(error);
   }

   private final void handleDownloadPastPaperSuccess() {
      this.loadDownloadState();
   }

   /**
    * Posts defaultString, so the subtitle observer still gets a value after a failure.
    */
   private final void handleGetExamTypeError(Throwable error) {
      this.examTypeData.postValue(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
      Logger.INSTANCE.debug("An error occurred while fetching ExamType.");
      Logger.INSTANCE.error(error);
   }

   private final void handleGetExamTypeSuccess(ExamType examType) {
      this.examTypeData.postValue(examType.getName());
   }

   /**
    * A failed cache read falls through to the network fetch.
    */
   private final void handleGetPastPaperError(Throwable error) {
      Logger.INSTANCE.debug("An error occurred while fetching Past Paper.");
      Logger.INSTANCE.error(error);
      this.fetchPastPaper();
   }

   /**
    * Only logs the error, so pastPaperData keeps whatever value it held before, or stays empty.
    */
   private final void handleGetPastPaperNetworkError(Throwable error) {
      Logger.INSTANCE.debug("An error occurred while fetching Past Paper from Network");
      Logger.INSTANCE.error(error);
   }

   /**
    * Receives a paper read from the cache by loadCachedPastPaper.
    */
   private final void handleGetPastPaperSuccess(PastPaper paper) {
      // A cached paper without topics is refreshed from the network.
      if (paper.getTopics().isEmpty()) {
         this.fetchPastPaper();
      }

      // The paper is posted even when a refresh was just started, so the screen shows it at once.
      // A refreshed paper returns through handleFetchPastPaperSuccess, so it is posted again and
      // the exam type is loaded again.
      this.handleFetchPastPaperSuccess(paper);
   }

   /**
    * Common end point for cached and fetched papers. It posts the paper, re-reads the download
    * state and only then loads the exam type, so the exam type never loads before a paper has
    * arrived.
    */
   private final void handleFetchPastPaperSuccess(PastPaper paper) {
      this.pastPaperData.postValue(paper);
      this.loadDownloadState();
      this.loadExamType();
   }

   /**
    * Posts defaultString, so the title observer still gets a value after a failure.
    */
   private final void handleGetSubjectError(Throwable error) {
      this.subjectNameData.postValue(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
      Logger.INSTANCE.debug("An error occurred while fetching subject.");
      Logger.INSTANCE.error(error);
   }

   private final void handleGetSubjectSuccess(Subject subject) {
      this.subjectNameData.postValue(subject.getName());
   }

   /**
    * Cache-only lookup; a miss or error is handed to handleGetPastPaperError, which tries the
    * network.
    */
   private final void loadCachedPastPaper(long id) {
      Disposable disposable = this.pastPapersDomainManager.getPastPaperById(id)
            .subscribe(paper -> this.handleGetPastPaperSuccess(paper), error -> this.handleGetPastPaperError(error));
      Intrinsics.checkNotNullExpressionValue(disposable, "pastPapersDomainManager\n            .getCachedPastPaperById(pastPaperId)\n            .subscribe(\n                this::handleGetPastPaperSuccess,\n                this::handleGetPastPaperError\n            )");
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
   }

   /**
    * Picks the exam-type source from hasEducation: when it is true,
    * examExploreManager.getExamTypeForEducation is used; when it is false,
    * examDomainManager.getCurrentExamType is used.
    */
   private final void loadExamType() {
      boolean hasEducation = this.examExploreManager.hasEducation();
      Single examTypeSource;
      if (!hasEducation) {
         if (hasEducation) {
            throw new NoWhenBranchMatchedException();
         }

         examTypeSource = this.examDomainManager.getCurrentExamType();
      } else {
         examTypeSource = this.examExploreManager.getExamTypeForEducation();
      }

      Disposable disposable = examTypeSource.subscribe((Consumer<ExamType>) examType -> this.handleGetExamTypeSuccess(examType), (Consumer<Throwable>) error -> this.handleGetExamTypeError(error));
      Intrinsics.checkNotNullExpressionValue(disposable, "examTypeSource\n            .subscribe(\n                this::handleGetExamTypeSuccess,\n                this::handleGetExamTypeError\n            )");
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
   }

   /**
    * Reads the subject from the cache only; unlike the paper, it has no network fallback.
    */
   private final void loadSubject(long id) {
      Disposable disposable = this.subjectsDomainManager.getCachedSubjectById(id)
            .subscribe(subject -> this.handleGetSubjectSuccess(subject), error -> this.handleGetSubjectError(error));
      Intrinsics.checkNotNullExpressionValue(disposable, "subjectsDomainManager\n            .getCachedSubjectById(subjectId)\n            .subscribe(\n                this::handleGetSubjectSuccess,\n                this::handleGetSubjectError\n            )");
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
   }

   /**
    * Posts the navigation event only if a paper has already been delivered to pastPaperData. The
    * quiz-cache flag is cleared either way.
    */
   private final void navigateToExam() {
      PastPaper paper = this.pastPaper.getValue();
      if (paper != null) {
         // The start time is the current date. isQuiz is true only when deleteProgressData holds
         // Boolean.FALSE, and a null value gives false.
         this.startExamData.postValue(new StartExamViewModel.StartExamData(paper.getId(), DateUtilsKt.currentDate(), Intrinsics.areEqual(this.deleteProgressData.getValue(), Boolean.FALSE)));
      }

      this.quizDomainManager.setQuizCached(false);
   }

   /**
    * Subscribe and finally callbacks for the delete, download and fetch chains. All of them go
    * through updateProgress, so they move the one shared flag.
    */
   private static final void onDeleteEnd(StartExamViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.updateProgress(false);
   }

   private static final void onDownloadEnd(StartExamViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.updateProgress(false);
   }

   private static final void onDeleteStart(StartExamViewModel viewModel, Disposable subscription) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.updateProgress(true);
   }

   private static final void onDownloadStart(StartExamViewModel viewModel, Disposable subscription) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.updateProgress(true);
   }

   private static final void onFetchEnd(StartExamViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.updateProgress(false);
   }

   private static final void onFetchStart(StartExamViewModel viewModel, Disposable subscription) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      viewModel.updateProgress(true);
   }

   /**
    * The paper comes from the network, or from the cache when the fetch failed.
    */
   private final void startExamSuccess(PastPaper paper) {
      // An exam can only start on a paper that has topics.
      if (com.gartemex.app.defaults.DefaultValuesKt.orDefaultBoolean(!paper.getTopics().isEmpty())) {
         this.navigateToExam();
      } else {
         this.getMessageSource().postValue(this.errorResources.unknownErrorMessage());
      }
   }

   /**
    * Uses postValue, so the Rx callbacks may call it from any thread.
    */
   private final void updateProgress(boolean inProgress) {
      this.downloadProgressData.postValue(inProgress);
   }

   public final void setPastPaperId(long pastPaperId) {
      this.pastPaperId = pastPaperId;
   }

   public final void setSubjectId(long subjectId) {
      this.subjectId = subjectId;
   }

   /**
    * The paper and subject loads run independently, so their results can arrive in either order.
    */
   public final void loadData() {
      this.loadCachedPastPaper(this.pastPaperId);
      this.loadSubject(this.subjectId);
   }

   public final LiveData<String> getSubjectName() {
      return this.subjectName;
   }

   public final LiveData<PastPaper> getPastPaperAction() {
      return this.pastPaperEvent;
   }

   public final LiveData<String> getExamTypeName() {
      return this.examTypeName;
   }

   public final LiveData<Boolean> getDownloadProgress() {
      return this.downloadProgress;
   }

   public final LiveData<PastPaper> getPastPaper() {
      return this.pastPaper;
   }

   public final LiveData<StartExamViewModel.StartExamData> getStartExamData() {
      return this.startExamEvent;
   }

   public final LiveData<Boolean> getFetchProgress() {
      return this.fetchProgress;
   }

   public final LiveData<Boolean> getProgress() {
      return this.progress;
   }

   /**
    * Posts hasEducation synchronously; no Rx subscription is involved.
    */
   public final void loadQuizState() {
      this.progressData.postValue(this.examExploreManager.hasEducation());
   }

   /**
    * Blocks the calling thread until isPastPaperDownloaded emits, and blockingGet rethrows its
    * error to the caller. It is called from the fragment and from the success callbacks of the
    * download, delete and paper loads.
    */
   public final void loadDownloadState() {
      Boolean downloaded = (Boolean)this.pastPapersDomainManager.isPastPaperDownloaded(this.pastPaperId).blockingGet();
      this.fetchProgressData.postValue(downloaded);
   }

   /**
    * Removes the download for the given id rather than the pastPaperId field, raising the shared
    * flag while it runs. On success the download state is re-read; on failure the error is
    * reported and logged.
    */
   public final void deletePastPaper(long id) {
      Disposable disposable = this.pastPapersDomainManager.removeDownloadedPastPaper(id)
            .doOnSubscribe(subscription -> onDeleteStart(this, subscription))
            .doFinally(() -> onDeleteEnd(this))
            .subscribe(() -> this.deletePastPaperSuccess(), error -> this.deletePastPaperError(error));
      Intrinsics.checkNotNullExpressionValue(disposable, "pastPapersDomainManager\n            .removeDownloadedPastPaper(pastPaperId)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::deletePastPaperSuccess,\n                ::deletePastPaperError\n            )");
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
   }

   /**
    * The event always fires. Before any paper has arrived it carries a placeholder with id 0, zero
    * counts and an empty topic list.
    */
   public final void onStartExamClicked() {
      PastPaper value = this.pastPaper.getValue();
      PastPaper paper = value;
      if (value == null) {
         paper = new PastPaper(0L, 0L, 0, 0, 0, new java.util.ArrayList<>(), false);
      }

      this.pastPaperAction.postValue(paper);
   }

   public final void downloadPastPaperNow() {
      this.downloadPastPaper();
   }

   /**
    * Tries the network first and falls back to the cache. A paper from either source goes to
    * startExamSuccess, and an error from both goes to startExamError.
    */
   public final void startExam() {
      Disposable disposable = this.pastPapersDomainManager.fetchPastPaper(this.pastPaperId)
            .onErrorResumeNext(error -> fallbackToCachedPastPaper(this, error))
            .subscribe(paper -> this.startExamSuccess(paper), error -> this.startExamError(error));
      Intrinsics.checkNotNullExpressionValue(disposable, "pastPapersDomainManager\n            .fetchPastPaper(pastPaperId)\n            .onErrorResumeNext {\n                pastPapersDomainManager.getCachedPastPaperById(pastPaperId)\n            }\n            .subscribe(\n                this::startExamSuccess,\n                this::startExamError\n            )");
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getCompositeDisposable());
   }

   private final void startExamError(Throwable error) {
      this.handleError(this.errorResources, error);
   }

   /**
    * Value object for the navigation to the exam. equals compares the id, the start time (through
    * Date.equals) and the quiz flag.
    */
   public static final class StartExamData {
      private final long pastPaperId;
      private final Date examStartTime;
      private final boolean isQuiz;

      public StartExamData(long pastPaperId, Date examStartTime, boolean isQuiz) {
         Intrinsics.checkNotNullParameter(examStartTime, "examStartTime");
         this.pastPaperId = pastPaperId;
         this.examStartTime = examStartTime;
         this.isQuiz = isQuiz;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof StartExamViewModel.StartExamData)) {
               return false;
            }

            StartExamViewModel.StartExamData data = (StartExamViewModel.StartExamData)other;
            if (this.pastPaperId != data.pastPaperId) {
               return false;
            }

            if (!Intrinsics.areEqual(this.examStartTime, data.examStartTime)) {
               return false;
            }

            if (this.isQuiz != data.isQuiz) {
               return false;
            }
         }

         return true;
      }

      public final Date getExamStartTime() {
         return this.examStartTime;
      }

      public final long getPastPaperId() {
         return this.pastPaperId;
      }

      @Override
      public int hashCode() {
         // For example, pastPaperId 2, a date with hash h and isQuiz true give (2 * 31 + h) * 31 +
         // 1.
         int hash = (Long.hashCode(this.pastPaperId) * 31 + this.examStartTime.hashCode()) * 31;
         int quiz = 0;
         if (this.isQuiz) {
            quiz = 1;
         }

         return hash + quiz;
      }

      public final boolean isQuiz() {
         return this.isQuiz;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("StartExamData(pastPaperId=");
         builder.append(this.pastPaperId);
         builder.append(", examStartTime=");
         builder.append(this.examStartTime);
         builder.append(", isQuiz=");
         builder.append(this.isQuiz);
         builder.append(")");
         return builder.toString();
      }
   }
}
