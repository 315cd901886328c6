/*
 * Drives the performance screen by loading the user's subjects, the chosen subject's performance,
 * the exam type name, the header title and the exam type picker data. Each result is published
 * through a private MutableLiveData behind a read-only LiveData getter. Most flows first branch on
 * exploreManager.hasEducation(): in that mode subjects and exam type come from the in-memory
 * Education, otherwise from userDomainManager. Network loads run as Rx chains registered with the
 * base class composite disposable. On failure they log, raise the no-internet flag for
 * UnknownHostException and fall back to cached subjects or performance. Loading progress goes on
 * when a subjects or performance request subscribes.
 */
package com.gartemex.app.presentation.main.performance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PerformanceRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.performance.PerformanceSubject;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.explore.ExploreStrings;
import com.gartemex.app.presentation.main.practice.examswitch.SwitchSheetData;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PerformanceViewModel extends BaseViewModel {
  private final ErrorMessages errorResources;

  private final ExploreStrings exploreResources;

  private final UserRepository userDomainManager;

  private final SubjectRepository subjectsDomainManager;

  private final PerformanceRepository performanceDomainManager;

  private final ExamRepository examDomainManager;

  private final EducationExamTypeHolder exploreManager;

  /**
   * Backing store for subjectList; each time refreshSubjects or the cache fallback posts a list,
   * subjectPosition is reset to 0.
   */
  private final MutableLiveData<List<Subject>> subjectListMutable;

  private final LiveData<List<Subject>> subjectList;

  /**
   * True whenever the latest posted subject list has no elements; emits nothing until a first list
   * is posted.
   */
  private final LiveData<Boolean> subjectListEmpty;

  private final MutableLiveData<PerformanceSubject> subjectPerformanceMutable;

  private final LiveData<PerformanceSubject> subjectPerformance;

  /**
   * The running performance request, kept so that the next loadSubjectPerformance call can cancel
   * it before starting another.
   */
  private Disposable subjectPerformanceDisposable;

  private final MutableLiveData<Boolean> loadingProgressMutable;

  private final LiveData<Boolean> loadingProgress;

  private final MutableLiveData<Subject> currentSubjectMutable;

  private final LiveData<Subject> currentSubject;

  /**
   * Index of the selected subject in the last posted list; it is reset to 0 on each new list and
   * set by onSubjectSelected.
   */
  private int subjectPosition;

  private final MutableLiveData<String> headerTitleMutable;

  private final LiveData<String> headerTitle;

  private final MutableLiveData<String> examTypeNameMutable;

  private final LiveData<String> examTypeName;

  /**
   * Starts true, so the first uploadOfflineExamResults call only clears it.
   */
  private boolean firstLoad;

  /**
   * One-shot event that asks the view to open the exam type picker.
   */
  private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> showPickerMutable;

  private final LiveData<Object> showPickerEvent;

  /**
   * One-shot event fired after an exam type change, either locally in explore mode or after a
   * successful server switch.
   */
  private final co.windly.limbo.mvvm.livedata.EventLiveData<List<ExamType>> examTypesMutable;

  private final LiveData<List<ExamType>> examTypes;

  /**
   * One-shot event carrying the exam type list and the index of the current type for the picker
   * sheet.
   */
  private final co.windly.limbo.mvvm.livedata.EventLiveData<SwitchSheetData> examTypePositionMutable;

  private final LiveData<SwitchSheetData> examTypePosition;

  /**
   * Reloads subjects from the server in three steps: it reads the selected subject list, uploads
   * pending offline exams, then fetches the exam type id and downloads those subjects for it.
   * uploadOfflineResults turns its own errors into false, so the chain only fails on the exam type
   * id or the download. That failure goes to handleGetSubjectsError, which falls back to the
   * cache.
   */
  public final void refreshSubjects() {
    List selectedSubjects;
    boolean hasEducation = this.exploreManager.hasEducation();
    if(hasEducation) {
      Education education = this.exploreManager.getEducation();
      Intrinsics.checkNotNull(education);
      selectedSubjects = education.getSubjects();
    } else {
      // Exhaustive boolean branch; never reached.
      if(hasEducation) {
        throw new NoWhenBranchMatchedException();
      }

      // Blocks the calling thread until the user repository returns the stored subject list.
      selectedSubjects = (List)this.userDomainManager.getSubjects().blockingGet();
    }

    // Copied to a final local so the anonymous flatMap function can capture it.
    final List subjects = selectedSubjects;
    // ignoreElement drops the upload's Boolean, so the exam type id is requested only after the
    // upload has completed or been turned into false.
    Disposable disposable = this.uploadOfflineResults().ignoreElement().andThen(this.userDomainManager.getExamTypeId()).flatMap((Function)(new Function() {
      public Object apply(Object value) {
        return downloadSubjects(PerformanceViewModel.this, subjects, (Long)value);
      }
    })).doOnSubscribe((Consumer)(new Consumer() {
      public final void accept(Object value) {
        onSubscribeShowLoading(PerformanceViewModel.this, (Disposable)value);
      }
    })).doOnError((Consumer)(new Consumer() {
      public final void accept(Object value) {
        onErrorHideLoading(PerformanceViewModel.this, (Throwable)value);
      }
    })).subscribe((Consumer)(new Consumer() {
      public final void accept(Object value) {
        handleGetSubjectsSuccess((List)value);
      }
    }), (Consumer<Throwable>)(new Consumer() {
      public final void accept(Object value) {
        PerformanceViewModel.this.handleGetSubjectsError((Throwable)value);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "uploadOfflineResults()\n            .ignoreElement()\n            .andThen(userDomainManager.getExamTypeId())\n            .flatMap {\n                subjectsDomainManager.downloadSelectedSubjects(it, selectedSubjects)\n            }\n            .doOnSubscribe { setLoadingProgress(true) }\n            .doOnError { setLoadingProgress(false) }\n            .subscribe(\n                ::handleGetSubjectsSuccess,\n                ::handleGetSubjectsError\n            )");
    DisposableKt.addTo(disposable, this.getCompositeDisposable());
  }

  /**
   * Adapter for the flatMap in refreshSubjects: unboxes the emitted exam type id and asks the
   * subject repository to download the captured selected subjects for it.
   */
  private static final SingleSource downloadSubjects(PerformanceViewModel viewModel, List selectedSubjects, Long it) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    SubjectRepository subjectRepository = viewModel.getSubjectsDomainManager();
    long examTypeId = it.longValue();
    Intrinsics.checkNotNullExpressionValue(selectedSubjects, "selectedSubjects");
    return subjectRepository.downloadSelectedSubjects(examTypeId, selectedSubjects);
  }

  /**
   * Blocks to fetch all exam types and the current one, finds the current type's index by id and
   * posts both as SwitchSheetData. For example, with ids 3, 7 and 9 and a current id of 7, the
   * loop increments once and posts position 1. A current id of 5 runs past the end and posts -1.
   */
  public final void showExamTypePicker() {
    List<ExamType> examTypes = this.fetchExamTypes();
    // Wrapping the mode flag in Single.just lets selectExamSource pick the source; blockingGet
    // then waits for that exam type on the calling thread.
    Object currentExamType = Single.just(this.exploreManager.hasEducation()).flatMap((Function)(new Function() {
      public Object apply(Object value) {
        return selectExamSource(PerformanceViewModel.this, (Boolean)value);
      }
    })).blockingGet();
    final long id = ((ExamType)currentExamType).getId();
    Intrinsics.checkNotNullExpressionValue(examTypes, "examTypes");
    Iterator<ExamType> iterator = examTypes.iterator();

    // Index of the current exam type, or -1 when it is not in the list.
    int position = 0;
    while(true) {
      if(!iterator.hasNext()) {
        position = -1;
        break;
      }

      if(iterator.next().getId() == id) {
        break;
      }

      position++;
    }

    this.examTypePositionMutable.postValue(new SwitchSheetData(examTypes, position));
  }

  /**
   * Explore mode reads the exam type tied to the Education; otherwise the current exam type comes
   * from the exam repository.
   */
  private static final SingleSource selectExamSource(PerformanceViewModel viewModel, Boolean it) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    SingleSource source;
    if(it.booleanValue()) {
      source = viewModel.getExploreManager().getExamTypeForEducation();
    } else {
      source = viewModel.getExamDomainManager().getCurrentExamType();
    }

    return source;
  }

  /**
   * Blocks until the exam repository emits its exam type list.
   */
  private final List<ExamType> fetchExamTypes() {
    return (List)this.examDomainManager.getExamTypes().blockingGet();
  }

  /**
   * In explore mode the choice is applied locally with no server call: the Education takes the new
   * exam type id, its subject list is set to empty, and the examTypes event fires. Otherwise the
   * switch goes through userDomainManager.switchExamType.
   */
  public final void onExamTypeSelected(final ExamType examType) {
    Intrinsics.checkNotNullParameter(examType, "examType");
    boolean hasEducation = this.exploreManager.hasEducation();
    if(hasEducation) {
      Education education = this.exploreManager.getEducation();
      Intrinsics.checkNotNull(education);
      education.setExamTypeId(examType.getId());
      education = this.exploreManager.getEducation();
      Intrinsics.checkNotNull(education);
      education.setSubjects(CollectionsKt.emptyList());
      this.examTypesMutable.call();
    } else if(!hasEducation) {
      this.switchExamType(examType.getId());
    }
  }

  /**
   * Runs asynchronously. Success goes to handleSwitchGaolSuccess, which fires the examTypes event
   * and may reload; failure goes to handleSwitchGoalError.
   */
  private final void switchExamType(final long examTypeId) {
    Disposable disposable = this.userDomainManager.switchExamType(examTypeId).subscribe((Action)(new Action() {
      public final void run() {
        handleSwitchGaolSuccess();
      }
    }), (Consumer)(new Consumer() {
      public final void accept(Object value) {
        handleSwitchGoalError((Throwable)value);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "userDomainManager\n            .switchExamType(examTypeId)\n            .subscribe(\n                ::handleSwitchGaolSuccess,\n                ::handleSwitchGoalError\n            )");
    DisposableKt.addTo(disposable, this.getCompositeDisposable());
  }

  /**
   * Fires the examTypes event, then blocks to read the user's subjects. Only a non-empty list
   * triggers refreshSubjects and fetchExamTypeName, so with no subjects nothing is reloaded here.
   */
  private final void handleSwitchGaolSuccess() {
    this.examTypesMutable.call();
    Object subjects = this.userDomainManager.getSubjects().blockingGet();
    Intrinsics.checkNotNullExpressionValue(subjects, "userDomainManager\n                .getSubjects()\n                .blockingGet()");
    if(!((Collection)subjects).isEmpty()) {
      this.refreshSubjects();
      this.fetchExamTypeName();
    }

  }

  /**
   * The picker is only offered outside explore mode; in explore mode the message source gets the
   * unsupported-mode text instead.
   */
  public final void onExamTypeButtonClicked() {
    boolean hasEducation = this.exploreManager.hasEducation();
    if(hasEducation) {
      this.getMessageSource().postValue(this.errorResources.unsupportedExploreModeMessage());
    } else if(!hasEducation) {
      this.showPickerMutable.call();
    }
  }

  /**
   * Errors from the pending upload become false, so callers never see this Single fail.
   */
  private final Single<Boolean> uploadOfflineResults() {
    Single<Boolean> source = this.examDomainManager.uploadPendingExams().onErrorReturnItem(false);
    Intrinsics.checkNotNullExpressionValue(source, "examDomainManager\n        .uploadOfflineExams()\n        .onErrorReturnItem(false)");
    return source;
  }

  public final void uploadOfflineExamResults() {
    // The first call is skipped; later calls upload pending offline results.
    if(this.firstLoad) {
      this.firstLoad = false;
    } else {
      // Success and failure are only logged; no LiveData changes here.
      Disposable disposable = this.uploadOfflineResults().subscribe((Consumer<? super Boolean>)(new Consumer() {
        public final void accept(Object value) {
          handleUploadResultsSuccess((Boolean)value);
        }
      }), (Consumer<Throwable>)(new Consumer() {
        public final void accept(Object value) {
          handleUploadResultsError((Throwable)value);
        }
      }));
      Intrinsics.checkNotNullExpressionValue(disposable, "uploadOfflineResults()\n            .subscribe(\n                ::handleUploadResultsSuccess,\n                ::handleUploadResultsError\n            )");
      DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }
  }

  /**
   * Uses setValue, so it must run on the main thread and observers see the new subject at once;
   * the performance request starts before subjectPosition is updated.
   */
  public final void onSubjectSelected(Subject subject, int position) {
    Intrinsics.checkNotNullParameter(subject, "subject");
    this.currentSubjectMutable.setValue(subject);
    loadSubjectPerformance(subject.getId());
    this.subjectPosition = position;
  }

  /**
   * Posts the explore-account text in explore mode, otherwise the free-plan text.
   */
  public final void updateHeaderTitle() {
    String title;
    boolean hasEducation = this.exploreManager.hasEducation();
    if(hasEducation) {
      title = this.exploreResources.getExploreAccount();
    } else {
      if(hasEducation) {
        throw new NoWhenBranchMatchedException();
      }

      title = this.exploreResources.getFreePlan();
    }

    this.headerTitleMutable.postValue(title);
  }

  public final LiveData<List<Subject>> getSubjectList() {
    return this.subjectList;
  }

  public final LiveData<Boolean> getSubjectListEmpty() {
    return this.subjectListEmpty;
  }

  public final LiveData<PerformanceSubject> getSubjectPerformance() {
    return this.subjectPerformance;
  }

  public final SubjectRepository getSubjectsDomainManager() {
    return this.subjectsDomainManager;
  }

  public final LiveData<Subject> getCurrentSubject() {
    return this.currentSubject;
  }

  /**
   * Throws NullPointerException when currentSubject holds no value, which is the case until
   * onSubjectSelected first sets one.
   */
  public final Subject requireCurrentSubject() {
    Object value = this.currentSubject.getValue();
    Intrinsics.checkNotNull(value);
    Intrinsics.checkNotNullExpressionValue(value, "currentSubject.value!!");
    return (Subject)value;
  }

  public final LiveData<String> getHeaderTitle() {
    return this.headerTitle;
  }

  public final ExamRepository getExamDomainManager() {
    return this.examDomainManager;
  }

  public final LiveData<Object> getShowPickerEvent() {
    return this.showPickerEvent;
  }

  public final LiveData<String> getExamTypeName() {
    return this.examTypeName;
  }

  public final LiveData<List<ExamType>> getExamTypes() {
    return this.examTypes;
  }

  public final LiveData<SwitchSheetData> getExamTypePosition() {
    return this.examTypePosition;
  }

  public final EducationExamTypeHolder getExploreManager() {
    return this.exploreManager;
  }

  public final int getSubjectPosition() {
    return this.subjectPosition;
  }

  /**
   * Only logs; a false here may also come from a failed upload that uploadOfflineResults turned
   * into false.
   */
  private final void handleUploadResultsSuccess(boolean it) {
    Logger logger = Logger.INSTANCE;
    logger.info("Offline Results was uploaded successfully");
    logger.info(String.valueOf(it));
  }

  private final void handleUploadResultsError(Throwable error) {
    Logger logger = Logger.INSTANCE;
    logger.info("There was an error with uploading offline results");
    logger.error(error);
  }

  /**
   * Passes the error with errorResources to the base class handleError, then logs it.
   */
  private final void handleSwitchGoalError(Throwable error) {
    this.handleError(this.errorResources, error);
    Logger logger = Logger.INSTANCE;
    logger.debug("An error was encountered while trying to switch goal");
    logger.error(error);
  }

  /**
   * The name comes from the Education in explore mode, otherwise from the user repository. On
   * failure it is only logged and examTypeName keeps its previous value.
   */
  public final void fetchExamTypeName() {
    Single examNameSource;
    boolean hasEducation = this.exploreManager.hasEducation();
    if(hasEducation) {
      examNameSource = this.exploreManager.getExamTypeName();
    } else {
      if(hasEducation) {
        throw new NoWhenBranchMatchedException();
      }

      examNameSource = this.userDomainManager.getExamTypeName();
    }

    Disposable disposable = examNameSource.subscribe((Consumer<? super String>)(new Consumer() {
      public final void accept(Object value) {
        handleFetchExamTypeNameSuccess((String)value);
      }
    }), (Consumer<Throwable>)(new Consumer() {
      public final void accept(Object value) {
        handleFetchExamTypeNameError((Throwable)value);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "examNameSource\n            .subscribe(\n                ::handleFetchExamTypeNameSuccess,\n                ::handleFetchExamTypeNameError\n            )");
    DisposableKt.addTo(disposable, this.getCompositeDisposable());
  }

  private final void handleFetchExamTypeNameSuccess(String examTypeName) {
    this.examTypeNameMutable.postValue(examTypeName);
  }

  private final void handleFetchExamTypeNameError(Throwable error) {
    Logger logger = Logger.INSTANCE;
    logger.debug("An error was encountered while trying to get user information");
    logger.error(error);
  }

  /**
   * Disposing the previous request first stops its callbacks, so a slower answer for an earlier
   * subject cannot replace the newer one. Its doFinally still runs, turning loading off just
   * before the new subscription turns it back on.
   */
  public final void loadSubjectPerformance(final long subjectID) {
    Disposable previous = this.subjectPerformanceDisposable;
    if(previous != null) {
      previous.dispose();
    }
    Disposable disposable = this.performanceDomainManager.getSubjectPerformance(subjectID).doOnSubscribe((Consumer)(new Consumer() {
      public final void accept(Object value) {
        onPerformanceSubscribe(PerformanceViewModel.this, (Disposable)value);
      }
    })).doFinally(new Action() {
      public final void run() {
        onPerformanceFinally(PerformanceViewModel.this);
      }
    }).subscribe((Consumer<? super PerformanceSubject>)(new Consumer() {
      public final void accept(Object value) {
        handleGetSubjectPerformanceSuccess((PerformanceSubject)value);
      }
    }), (Consumer<Throwable>)(new Consumer() {
      public final void accept(Object value) {
        onPerformanceError(PerformanceViewModel.this, subjectID, (Throwable)value);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "performanceDomainManager\n            .getSubjectPerformance(subjectID)\n            .doOnSubscribe { setLoadingProgress(true) }\n            .doFinally { setLoadingProgress(false) }\n            .subscribe(\n                ::handleGetSubjectPerformanceSuccess\n            ) { handleGetSubjectPerformanceError(it, subjectID) }");
    // addTo returns the same disposable, so the field holds this request for the next call to
    // cancel.
    this.subjectPerformanceDisposable = DisposableKt.addTo(disposable, this.getCompositeDisposable());
  }

  private static final void onPerformanceSubscribe(PerformanceViewModel viewModel, Disposable disposable) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    viewModel.setLoadingProgress(true);
  }

  private static final void onPerformanceFinally(PerformanceViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    viewModel.setLoadingProgress(false);
  }

  private static final void onPerformanceError(PerformanceViewModel viewModel, long subjectId, Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullExpressionValue(it, "it");
    viewModel.handleGetSubjectPerformanceError(it, subjectId);
  }

  private final void handleGetSubjectPerformanceSuccess(PerformanceSubject subjectPerformance) {
    this.subjectPerformanceMutable.postValue(subjectPerformance);
  }

  /**
   * Logs the error and raises the no-internet flag only for UnknownHostException. It then always
   * tries the cached performance for the same subject.
   */
  private final void handleGetSubjectPerformanceError(Throwable error, long subjectId) {
    Logger.INSTANCE.error(error);
    if(error instanceof UnknownHostException) {
      this.getNoInternetMutable().postValue(true);
    }

    this.loadSubjectPerformanceFromCache(subjectId);
  }

  /**
   * The cached result, or an empty PerformanceSubject on failure, is posted to the same LiveData
   * as the network result.
   */
  private final void loadSubjectPerformanceFromCache(long subjectID) {
    Disposable disposable = this.performanceDomainManager.getSubjectPerformanceFromCache(subjectID).subscribe((Consumer<? super PerformanceSubject>)(new Consumer() {
      public final void accept(Object value) {
        handleCachedSubjectPerformanceSuccess((PerformanceSubject)value);
      }
    }), (Consumer<Throwable>)(new Consumer() {
      public final void accept(Object value) {
        handleCachedSubjectPerformanceError((Throwable)value);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "performanceDomainManager\n            .getSubjectPerformanceFromCache(subjectID)\n            .subscribe(\n                ::handleCachedSubjectPerformanceSuccess,\n                ::handleCachedSubjectPerformanceError\n            )");
    DisposableKt.addTo(disposable, this.getCompositeDisposable());
  }

  private final void handleCachedSubjectPerformanceSuccess(PerformanceSubject subjectPerformance) {
    this.subjectPerformanceMutable.postValue(subjectPerformance);
  }

  /**
   * Posting a new empty PerformanceSubject gives observers a value even when both the network and
   * the cache fail.
   */
  private final void handleCachedSubjectPerformanceError(Throwable error) {
    Logger logger = Logger.INSTANCE;
    logger.debug("An error was encountered while trying to get Cached Subject performance");
    logger.error(error);
    this.subjectPerformanceMutable.postValue(new PerformanceSubject());
  }

  private static final void onSubscribeShowLoading(PerformanceViewModel viewModel, Disposable disposable) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    viewModel.setLoadingProgress(true);
  }

  private static final void onErrorHideLoading(PerformanceViewModel viewModel, Throwable error) {
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    viewModel.setLoadingProgress(false);
  }

  /**
   * Loading is turned off here only for an empty list; a non-empty list leaves it on.
   */
  private final void handleGetSubjectsSuccess(List<Subject> subjects) {
    this.subjectPosition = 0;
    if(subjects.isEmpty()) {
      this.setLoadingProgress(false);
    }

    this.subjectListMutable.postValue(subjects);
  }

  /**
   * By now doOnError in refreshSubjects has already turned loading off. This logs, flags a missing
   * host and then reads subjects from the cache.
   */
  private final void handleGetSubjectsError(Throwable error) {
    Logger.INSTANCE.error(error);
    if(error instanceof UnknownHostException) {
      this.getNoInternetMutable().postValue(true);
    }

    this.loadSubjectsFromCache();
  }

  private final void handleCachedSubjectsSuccess(List<Subject> subjects) {
    this.subjectPosition = 0;
    this.subjectListMutable.postValue(subjects);
  }

  /**
   * Only logs, so subjectList keeps whatever it last held.
   */
  private final void handleCachedSubjectsError(Throwable error) {
    Logger.INSTANCE.error(error);
  }

  /**
   * Picks the selected subjects the same way as refreshSubjects, then asks the subject repository
   * for their cached versions.
   */
  private final void loadSubjectsFromCache() {
    List selectedSubjects;
    boolean hasEducation = this.exploreManager.hasEducation();
    if(hasEducation) {
      Education education = this.exploreManager.getEducation();
      Intrinsics.checkNotNull(education);
      selectedSubjects = education.getSubjects();
    } else {
      if(hasEducation) {
        throw new NoWhenBranchMatchedException();
      }

      selectedSubjects = (List)this.userDomainManager.getSubjects().blockingGet();
    }

    Intrinsics.checkNotNullExpressionValue(selectedSubjects, "selectedSubjects");
    Disposable disposable = this.subjectsDomainManager.getSubjectsFromCache(selectedSubjects).subscribe((Consumer<? super List<Subject>>)(new Consumer() {
      public final void accept(Object value) {
        handleCachedSubjectsSuccess((List)value);
      }
    }), (Consumer<Throwable>)(new Consumer() {
      public final void accept(Object value) {
        handleCachedSubjectsError((Throwable)value);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "subjectsDomainManager\n            .getSubjectsFromCache(selectedSubjects)\n            .subscribe(\n                ::handleCachedSubjectsSuccess,\n                ::handleCachedSubjectsError\n            )");
    DisposableKt.addTo(disposable, this.getCompositeDisposable());
  }

  /**
   * postValue lets Rx callbacks on any thread update the flag. Observers receive it on the main
   * thread, and several posts before delivery collapse to the last value.
   */
  private final void setLoadingProgress(boolean value) {
    this.loadingProgressMutable.postValue(value);
  }

  public final LiveData<Boolean> getLoadingProgress() {
    return this.loadingProgress;
  }

  /**
   * ordnunger is handed to BaseViewModel before the null checks run, because the super call has to
   * come first.
   */
  public PerformanceViewModel(FormValidator ordnunger, ErrorMessages errorResources, ExploreStrings exploreResources, UserRepository userDomainManager, SubjectRepository subjectsDomainManager, PerformanceRepository performanceDomainManager, ExamRepository examDomainManager, EducationExamTypeHolder exploreManager) {
    super(ordnunger);
    Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
    Intrinsics.checkNotNullParameter(errorResources, "errorResources");
    Intrinsics.checkNotNullParameter(exploreResources, "exploreResources");
    Intrinsics.checkNotNullParameter(userDomainManager, "userDomainManager");
    Intrinsics.checkNotNullParameter(subjectsDomainManager, "subjectsDomainManager");
    Intrinsics.checkNotNullParameter(performanceDomainManager, "performanceDomainManager");
    Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");
    Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
    this.errorResources = errorResources;
    this.exploreResources = exploreResources;
    this.userDomainManager = userDomainManager;
    this.subjectsDomainManager = subjectsDomainManager;
    this.performanceDomainManager = performanceDomainManager;
    this.examDomainManager = examDomainManager;
    this.exploreManager = exploreManager;
    this.subjectListMutable = new MutableLiveData();
    this.subjectList = (LiveData)this.subjectListMutable;
    LiveData<Boolean> emptyState = Transformations.map(this.subjectList, List::isEmpty);
    Intrinsics.checkNotNullExpressionValue(emptyState, "map(_subjectList, List<Subject>::isEmpty)");
    this.subjectListEmpty = emptyState;
    this.subjectPerformanceMutable = new MutableLiveData();
    this.subjectPerformance = (LiveData)this.subjectPerformanceMutable;
    this.loadingProgressMutable = new MutableLiveData();
    this.loadingProgress = (LiveData)this.loadingProgressMutable;
    this.currentSubjectMutable = new MutableLiveData();
    this.currentSubject = (LiveData)this.currentSubjectMutable;
    this.firstLoad = true;
    this.headerTitleMutable = new MutableLiveData();
    this.headerTitle = (LiveData)this.headerTitleMutable;
    this.examTypeNameMutable = new MutableLiveData();
    this.examTypeName = (LiveData)this.examTypeNameMutable;
    this.showPickerMutable = new co.windly.limbo.mvvm.livedata.EventLiveData();
    this.showPickerEvent = (LiveData)this.showPickerMutable;
    this.examTypesMutable = new co.windly.limbo.mvvm.livedata.EventLiveData();
    this.examTypes = (LiveData)this.examTypesMutable;
    this.examTypePositionMutable = new co.windly.limbo.mvvm.livedata.EventLiveData();
    this.examTypePosition = (LiveData)this.examTypePositionMutable;
  }
}
