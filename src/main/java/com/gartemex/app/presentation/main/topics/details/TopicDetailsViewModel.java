/*
 * Backs the topic details screen. It loads a topic's questions and name and the subject's name,
 * and turns a chosen question into a navigation event. setSubjectId stores the subject id and
 * fetches the cached subject's name. downloadTopic then downloads and saves the topic for that
 * subject and reads it back, posting its questions and name. openQuestion pairs a question with
 * the current subject id. Each call reads the subject id when it runs, so setSubjectId must come
 * before downloadTopic and openQuestion for them to use it.
 */
package com.gartemex.app.presentation.main.topics.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

import java.util.List;

public final class TopicDetailsViewModel extends BaseViewModel {
    /**
     * Holds the last topic that downloadTopic returned. It is written only on success.
     */
    private Topic topic;
    private final ErrorMessages errorResources;

    private final TopicRepository topicDomainManager;

    private final SubjectRepository subjectsDomainManager;

    private final MutableLiveData<List<Question>> questionsMutable;

    private final LiveData<List<Question>> questions;
    private final MutableLiveData<String> topicNameMutable;

    private final LiveData<String> topicName;
    private final MutableLiveData<String> subjectNameMutable;
    private final LiveData<String> subjectName;
    /**
     * Starts at defaultLong until setSubjectId runs. downloadTopic and openQuestion use whatever
     * value it holds at call time.
     */
    private long subjectId;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<NavigationData> navigationDataMutable;

    private final LiveData<NavigationData> navigationData;
    private final MutableLiveData<Boolean> progressMutable;
    private final LiveData<Boolean> progress;

    public TopicDetailsViewModel(FormValidator formValidator, ErrorMessages errorMessages, TopicRepository topicRepository, SubjectRepository subjectRepository) {
        super(formValidator);
        Intrinsics.checkNotNullParameter(formValidator, "ordnunger");
        Intrinsics.checkNotNullParameter(errorMessages, "errorResources");
        Intrinsics.checkNotNullParameter(topicRepository, "topicDomainManager");
        Intrinsics.checkNotNullParameter(subjectRepository, "subjectsDomainManager");
        this.errorResources = errorMessages;
        this.topicDomainManager = topicRepository;
        this.subjectsDomainManager = subjectRepository;
        MutableLiveData<List<Question>> mutableLiveData = new MutableLiveData<>();
        this.questionsMutable = mutableLiveData;
        this.questions = mutableLiveData;
        // Both names start at defaultString, so the view has a value to show before loading
        // finishes.
        MutableLiveData<String> mutableLiveData2 = new MutableLiveData<>(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        this.topicNameMutable = mutableLiveData2;
        this.topicName = mutableLiveData2;
        MutableLiveData<String> mutableLiveData3 = new MutableLiveData<>(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        this.subjectNameMutable = mutableLiveData3;
        this.subjectName = mutableLiveData3;
        this.subjectId = DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE);
        co.windly.limbo.mvvm.livedata.EventLiveData<NavigationData> eventLiveData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.navigationDataMutable = eventLiveData;
        this.navigationData = eventLiveData;
        MutableLiveData<Boolean> mutableLiveData4 = new MutableLiveData<>();
        this.progressMutable = mutableLiveData4;
        this.progress = mutableLiveData4;
    }

    private final void handleDownloadTopicSuccess(Topic topic) {
        this.topic = topic;
        // Questions and name are posted from the same topic, so they always belong to one
        // download.
        this.questionsMutable.postValue(topic.getQuestions());
        this.topicNameMutable.postValue(topic.getName());
    }

    private final void updateProgress(boolean inProgress) {
        this.progressMutable.postValue(Boolean.valueOf(inProgress));
    }

    // Loads the subject in the background and posts its name when available.
    private final void loadSubjectName() {
        // Failures are only logged. The subject name keeps its initial default, and no error goes
        // through handleError.
        Disposable disposable = this.subjectsDomainManager.getCachedSubjectById(this.subjectId).subscribe(subject -> this.subjectNameMutable.postValue(subject.getName()), e -> Logger.INSTANCE.error(e));
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private static final void onDownloadTopicSubscribe(TopicDetailsViewModel topicDetailsViewModel, Disposable subscription) {
        Intrinsics.checkNotNullParameter(topicDetailsViewModel, "this$0");
        topicDetailsViewModel.updateProgress(true);
    }

    private static final void onDownloadTopicFinally(TopicDetailsViewModel topicDetailsViewModel) {
        Intrinsics.checkNotNullParameter(topicDetailsViewModel, "this$0");
        topicDetailsViewModel.updateProgress(false);
    }

    private final void handleDownloadTopicError(Throwable error) {
        // Errors from either the save or the read end up here. The previously posted questions and
        // name stay in place.
        handleError(this.errorResources, error);
        Logger.INSTANCE.debug("An error occurred while downloading topic.");
        Logger.INSTANCE.error(error);
    }

    public final void openQuestion(Question question) {
        Intrinsics.checkNotNullParameter(question, "question");
        // Captures subjectId at call time. Example: after setSubjectId(4), openQuestion(q) posts
        // NavigationData(q, 4).
        this.navigationDataMutable.postValue(new NavigationData(question, this.subjectId));
    }

    /**
     * Assign before loading the name, because loadSubjectName reads the field. The name is
     * posted once the subject is returned.
     */
    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
        loadSubjectName();
    }

    public final void downloadTopic(long topicId) {
        // andThen subscribes to getTopic only after downloadAndSaveTopic completes. If the save
        // fails, the read never starts and the error goes to handleDownloadTopicError. doFinally
        // posts progress false after success, error or disposal.
        Disposable disposable = this.topicDomainManager.downloadAndSaveTopic(topicId, this.subjectId).andThen(this.topicDomainManager.getTopic(topicId)).doOnSubscribe(subscription -> onDownloadTopicSubscribe(this, subscription)).doFinally(() -> onDownloadTopicFinally(this)).subscribe(result -> handleDownloadTopicSuccess(result), e -> handleDownloadTopicError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "topicDomainManager\n            .downloadTopic(topicId, subjectId)\n            .andThen(topicDomainManager.getCachedTopic(topicId))\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleDownloadTopicSuccess,\n                ::handleDownloadTopicError\n            )");
        // Tracked with the other subscriptions in the base class's composite disposable.
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    public final LiveData<Boolean> getLoading() {
        return this.progress;
    }

    public final LiveData<List<Question>> getQuestions() {
        return this.questions;
    }

    public final LiveData<String> getSubjectName() {
        return this.subjectName;
    }

    public final LiveData<String> getTopicName() {
        return this.topicName;
    }

    public final LiveData<NavigationData> getNavigationData() {
        return this.navigationData;
    }
}
