/*
 * Keeps bookmarks in step between the bookmark web service and local storage. Every write method
 * (add, remove, topic refresh, paged fetch) calls the server first and mirrors the result locally
 * only after that call succeeds. Every read method (observe, isBookmarked, cached topics) queries
 * local storage only and maps entities to domain models through BookmarkMapper. The class also
 * carries a mutable in-memory selection map.
 */
package com.gartemex.app.repository;

import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.domain.mapper.BookmarkMapper;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.dto.topic.EmbedTopicDto;
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;
import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;
import com.gartemex.app.network.manager.BookmarkService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BookmarkRepository {

    public static final Companion Companion = new Companion();

    private final BookmarkService bookmarkNetwork;

    private final com.gartemex.app.repository2.BookmarkRepository bookmarkPersistence;

    private final BookmarkMapper mapper;

    /**
     * A LinkedHashMap, so iteration follows insertion order. The getter returns this same
     * instance, so every caller reads and changes one shared map.
     */
    private final Map<Long, Boolean> selectionCache;

    public BookmarkRepository(
        BookmarkService network,
        com.gartemex.app.repository2.BookmarkRepository persistence,
        BookmarkMapper mapper
    ) {
        this.bookmarkNetwork = network;
        this.bookmarkPersistence = persistence;
        this.mapper = mapper;
        this.selectionCache = new LinkedHashMap<>();
    }

    public final Map<Long, Boolean> getSelectionCache() {
        return this.selectionCache;
    }

    /**
     * The server's response is tagged with subjectId when it becomes an entity. A failed server
     * call inserts nothing.
     */
    public final Completable addBookmark(long subjectId, long questionId) {
        return this.bookmarkNetwork
            .setBookmark(questionId)
            .map(
                it -> mapper.mapDtoToEntity(it, subjectId)
            )
            .flatMapCompletable(
                it -> this.bookmarkPersistence.insertBookmark(it)
            );
    }

    /**
     * andThen runs the local delete only after the server delete completes. On a server error the
     * local row stays.
     */
    public final Completable removeBookmark(long questionId) {
        return this.bookmarkNetwork
            .removeBookmark(questionId)
            .andThen(
                this.bookmarkPersistence.removeBookmark(questionId)
            );
    }

    /**
     * Replaces the subject's cached topic list: existing rows are removed first and the new ones
     * inserted after. A network error removes nothing. The result is wrapped with
     * CompletableHelper.subscribeOnIo.
     */
    public final Completable refreshBookmarkTopics(long subjectId) {
        Completable completable = this.bookmarkNetwork
            .getBookmarkTopics(subjectId)
            .map(
                list -> {
                    // Each DTO becomes one entity tagged with subjectId; three topics give three
                    // rows.
                    List<BookmarkTopicEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (EmbedTopicDto dto : list) {
                        arrayList.add(this.mapper.mapDtoToEntity(dto, subjectId));
                    }
                    return arrayList;
                }
            ).flatMapCompletable(
                it -> this.bookmarkPersistence.removeTopicsBySubject(subjectId)
                    .andThen(
                        this.bookmarkPersistence.insertBookmarkTopics(it)
                    )
            );
        return common.rx.base.extensions.scheduling.CompletableHelper.subscribeOnIo(completable);
    }

    public final Observable<List<Bookmark>> observeBookmarksForTopic(long subjectId, long topicId) {
        // Single.just defers the choice to subscription time. Only -1 selects the subject-wide
        // stream; any other value, including other negatives, takes the topic path.
        return Single.just(topicId)
            .flatMapObservable(
                it -> {
                    // -1 stands for all topics of the subject.
                    if (it == -1L) {
                        return observeCachedBookmarksBySubject(subjectId);
                    } else {
                        return observeCachedBookmarksByTopic(subjectId, topicId);
                    }
                }
            );
    }

    public final Single<Boolean> isBookmarked(long questionId) {
        return this.bookmarkPersistence.isBookmarked(questionId);
    }

    /**
     * Reads only the local table; call refreshBookmarkTopics first to pull fresh topics. The
     * result is wrapped with SingleHelper.subscribeOnIo.
     */
    public final Single<List<EmbedTopic>> getBookmarkTopics(long subjectId) {
        Single<List<EmbedTopic>> topics = this.bookmarkPersistence.getBookmarkTopics(subjectId)
            .map(
                it -> {
                    List<EmbedTopic> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                    for (BookmarkTopicEntity entity : it) {
                        arrayList.add(this.mapper.mapEntityToDomain(entity));
                    }
                    return arrayList;
                }
            );
        return SingleHelper.subscribeOnIo(topics);
    }

    /**
     * Uses the persistence query observeBookmarksBySubject, while the -1 path of
     * observeBookmarksForTopic goes through a different query.
     */
    public final Observable<List<Bookmark>> observeBookmarksBySubject(long subjectId) {
        return this.bookmarkPersistence.observeBookmarksBySubject(subjectId)
            .map(
                it -> this.mapper.mapEntityListToDomainList(it)
            );
    }

    /**
     * Passes subjectId to persistence's observeBookmarksByExamType and maps each emitted list to
     * domain bookmarks.
     */
    private Observable<List<Bookmark>> observeCachedBookmarksBySubject(long subjectId) {
        return bookmarkPersistence.observeBookmarksByExamType(subjectId)
            .map(
                it -> this.mapper.mapEntityListToDomainList(it)
            );
    }

    /**
     * Works in two steps: it looks up the topic's name by id, then observes bookmarks by subject
     * and that name. Bookmarks are therefore matched by topic name, not id, and a failed name
     * lookup errors the stream.
     */
    private Observable<List<Bookmark>> observeCachedBookmarksByTopic(long subjectId, long topicId) {
        return bookmarkPersistence
            .getBookmarkTopicName(topicId)
            .flatMapObservable(
                topicName -> bookmarkPersistence.observeBookmarksByTopicName(
                    subjectId,
                    topicName
                )
            )
            .map(
                it -> this.mapper.mapEntityListToDomainList(it)
            );
    }

    /**
     * A negative topic or past-paper id is sent as null, and page passes through unchanged;
     * topicId -1 with pastPaperId 12 sends (null, 12). Items are stored under subjectId, and the
     * page metadata is emitted only after the insert completes.
     */
    public final Single<Meta> getBookmarks(long subjectId, Long topicId, Long pastPaperId, long page) {
        return this.bookmarkNetwork.getBookmarks(
                subjectId,
                nullIfNegative(
                    topicId
                ),
                nullIfNegative(pastPaperId),
                page
            ).flatMap(
                it -> {
                    List<BookmarkDto> list = it.getItems();
                    ArrayList<BookmarkEntity> entities = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(list, 10)
                    );
                    Iterator<BookmarkDto> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        entities.add(
                            this.mapper.mapDtoToEntity(
                                iterator.next(),
                                subjectId
                            )
                        );
                    }

                    // The metadata is mapped before the insert so it can be emitted with
                    // toSingleDefault once the write finishes.
                    Meta meta = mapper.mapDtoToDomain(it.getMeta());

                    // Save and return page metadata.
                    return this.bookmarkPersistence
                        .insertBookmarks(entities)
                        .toSingleDefault(meta);
                }
            );
    }

    /**
     * Null stays null and negatives become null; zero and positives are kept. So -5 gives null, 0
     * gives 0, and 8 gives 8.
     */
    private Long nullIfNegative(Long value) {
        if (value == null) {
            return null;
        }
        int c = value < 0L ? 1 : 0;
        if (c == 1) {
            value = null;
        }
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
