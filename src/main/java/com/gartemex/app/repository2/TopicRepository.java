package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.ObserverHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.persistence.database.dao.TopicDao;
import com.gartemex.app.persistence.database.topic.TopicEntity;

import io.reactivex.Flowable;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Access point for operations on topic entries.
 */
public final class TopicRepository {
    /**
     * Every method here delegates to this DAO.
     */
    private final TopicDao topicDao;

    /**
     * Constructor for TopicRepository
     */
    public TopicRepository(TopicDao topicDao) {
        this.topicDao = topicDao;
    }

    /**
     * Selects an topic based on a topic identifier.
     *
     * @param id identifier of the topic
     * @return topic entity
     */
    public final Single<TopicEntity> getTopic(long id) {
        // Single-row lookup by topic id; the list lookup by subject is
        // observeTopicBySubjectId.
        return SingleHelper.subscribeOnIo(topicDao.getById(id));
    }

    /**
     * Inserts a new topic.
     *
     * @param topicEntity topic to insert
     */
    public final Completable insertAndReplace(TopicEntity topicEntity) {
        // subscribeOnIo wraps the insert Single before ignoreElement, so the new topic's id is
        // dropped.
        Completable completable = SingleHelper
                .subscribeOnIo(topicDao.insert(topicEntity))
                .ignoreElement();
        return completable;
    }

    /**
     * Inserts a list of topics.
     *
     * @param topicEntities topic list to insert
     */
    public final Completable insertIgnoreConflict(List<TopicEntity> topicEntities) {
        // Bulk insert in one DAO call, separate from the single-row path in insertAndReplace.
        return CompletableHelper.subscribeOnIo(topicDao.insertAll(topicEntities));
    }

    /**
     * Selects a list of topics based on a subject identifier.
     *
     * @param subjectId subject identifier related to the selected topic list
     */
    public final Flowable<List<TopicEntity>> observeTopicBySubjectId(long subjectId) {
        // Comes back as Flowable through ObserverHelper, while the single-row lookups use Single.
        return ObserverHelper.subscribeOnIo(topicDao.getBySubjectId(subjectId));
    }

    /**
     * Deletes all topic records.
     */
    public final Completable removeAllTopics() {
        // Clears all topics, with no subject filter.
        return CompletableHelper.subscribeOnIo(topicDao.deleteAll());
    }
}
