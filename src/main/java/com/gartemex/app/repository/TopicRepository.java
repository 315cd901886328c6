package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.TopicMapper;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.exam.Mark;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.network.dto.papers.TopicDto;
import com.gartemex.app.network.manager.TopicNetworkManager;
import com.gartemex.app.persistence.database.topic.TopicEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines the topic network manager, the local store and the mapper. Downloaded data is written
 * to the local store, and reads come only from the local store.
 */
public final class TopicRepository {
        private final TopicNetworkManager network;
        private final com.gartemex.app.repository2.TopicRepository persistence;
        private final TopicMapper mapper;

        /**
         * Each dependency is null-checked here, so a missing one fails at construction rather than
         * at first use.
         */
        public TopicRepository(TopicNetworkManager network, com.gartemex.app.repository2.TopicRepository persistence, TopicMapper mapper) {
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(persistence, "persistence");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.network = network;
            this.persistence = persistence;
            this.mapper = mapper;
        }

    /**
     * Returns [Completable] that downloads topic information and saves the
     * the resulting data to the local database.
     *
     * @param [topicId] of the topic.
     * @param [subjectId] of the subject.
     * @return a [Completable].
     */
        @NotNull
        public final Completable downloadAndSaveTopic(final long topicId, final long subjectId) {
            // subjectId is attached during mapping, so the saved entity carries the subject even
            // though only topicId is requested. insertAndReplace overwrites any stored row for the
            // same topic. If the download fails, nothing is saved.
            Completable completable = this.network.downloadTopic(topicId).map(it -> TopicRepository.this.mapper.mapDtoToEntity(it, subjectId)).flatMapCompletable(it -> TopicRepository.this.persistence.insertAndReplace(it));
            // Throws if the chain is null; the string is only the exception message.
            Intrinsics.checkNotNullExpressionValue(completable, "network\n            .downloadTopic(topicId)\n            .map {\n                mapper.mapDtoToEntity(it, subjectId)\n            }\n            .flatMapCompletable {\n                persistence.insertAndReplace(it)\n            }");
            return completable;
        }

    /**
     * Returns [Single] that fetches a page of topics contained in
     * the specified subject.
     *
     * @param [subjectId] of the subject.
     * @param [page] number
     * @return a [Single] with result.
     */
        @NotNull
        public final Single<Meta> downloadTopics(final long subjectId, final long page) {
            Single<Meta> single = this.network.downloadTopics(subjectId, page).flatMap(it -> {
                // Map entities.
                Iterable<TopicDto> items = it.getItems();
                // Capacity is the item count when items is a collection, otherwise 10.
                List<TopicEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                for (TopicDto dto : items) {
                    entities.add(mapper.mapDtoToEntity(dto, subjectId));
                }

                // Map meta object.
                Meta meta = mapper.mapDtoToDomain(it.getMeta());
                // Page rows go through insertIgnoreConflict, so topics already stored, for example
                // by downloadAndSaveTopic, are kept rather than overwritten. meta is emitted only
                // after the insert completes, and an insert error fails the Single. An empty page
                // inserts nothing and still emits meta.
                return  this.persistence.insertIgnoreConflict(entities).toSingleDefault(meta);

            });
            Intrinsics.checkNotNullExpressionValue(single, "network\n            .downloadTopics(subjectId, page)\n            .flatMap {\n\n                // Map entities.\n                val entities =\n                    it.items.map { dto ->\n                        mapper.mapDtoToEntity(dto, subjectId)\n                    }\n\n                // Map meta object.\n                val meta =\n                    mapper.mapDtoToDomain(it.meta)\n\n                // Save and return page metadata.\n                persistence\n                    .insertIgnoreConflict(entities)\n                    .toSingleDefault(meta)\n            }");
            return single;
        }

    /**
     * Returns [Single] that emits a configured topic upon
     * success.
     *
     * @param [topicId] as the unique identifier of the topic.
     * @return a [Single] with result.
     */
    @NotNull
    public final Single<Topic> getTopic(final long topicId) {
        // Reads only the local store; nothing is downloaded here.
        Single<Topic> single =  this.persistence.getTopic(topicId).map(mapper::mapEntityToDomain);
        Intrinsics.checkNotNullExpressionValue(single, "persistence.getTopic(topicId)\n            .map(mapper::mapEntityToDomain)");
        return single;
    }

    /**
     * Returns [Single] that grades an [mark]
     * that represents a topic question and returns a [ResultQuestion] for
     * that question.
     *
     * @param [mark] as the object that represents a topic question.
     * @return a [Single] with result.
     */
    @NotNull
    public final Single<ResultQuestion> markTopicQuestion(final Mark mark) {
        Intrinsics.checkNotNullParameter(mark, "mark");
        // Grading is done by the network call, and the result is not saved locally.
        Single<ResultQuestion> single = this.network.markTopicQuestion(this.mapper.mapDomainToDto(mark)).map(this.mapper::mapDtoToDomain);
        Intrinsics.checkNotNullExpressionValue(single, "network\n            .markTopicQuestion(\n                mapper.mapDomainToDto(mark)\n            ).map(mapper::mapDtoToDomain)");
        return single;
    }

    /**
     * Returns [Flowable] that returns a stream of topics that
     * belong to the subject associated with [subjectId].
     *
     * @param [subjectId] as the unique identifier of the subject.
     * @return a [Flowable] with result.
     */
    @NotNull
    public final Flowable<List<Topic>> observeTopics(final long subjectId) {
        // Emits the whole mapped list again each time the stored topics for this subject change.
        Flowable<List<Topic>> flowable =  persistence.observeTopicBySubjectId(subjectId)
                .map(mapper::mapEntityListToDomainList);
        Intrinsics.checkNotNullExpressionValue(flowable, "persistence\n            .observeTopicBySubjectId(subjectId)\n            .map(mapper::mapEntityListToDomainList)");
        return flowable;
    }
}
