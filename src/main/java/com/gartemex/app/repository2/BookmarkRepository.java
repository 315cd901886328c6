/*
 * Wraps two Room DAOs, one for bookmarked questions and one for bookmark topics, behind reactive
 * calls. Each method takes the DAO's Single, Completable or Observable, passes it through the
 * matching subscribeOnIo helper and returns it. The repository keeps no state beyond the two DAOs
 * and never combines them. Removing bookmarks leaves the topics in place, and removing topics
 * leaves the bookmarks, so a caller that needs both cleared must chain the two calls. The list
 * queries come back as Observable streams, while the lookups by id return a Single.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.BookmarkDao;
import com.gartemex.app.persistence.database.dao.BookmarkTopicDao;
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;
import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.ObserverHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import io.reactivex.Completable;

import java.util.List;

public final class BookmarkRepository {
    private final BookmarkDao bookmarkDao;

    private final BookmarkTopicDao bookmarkTopicDao;

    public BookmarkRepository(BookmarkDao bookmarkDao, BookmarkTopicDao bookmarkTopicDao) {
        this.bookmarkDao = bookmarkDao;
        this.bookmarkTopicDao = bookmarkTopicDao;
    }

    /**
     * Emits whether a bookmark exists for this question id.
     */
    public final io.reactivex.Single<Boolean> isBookmarked(long questionId) {
        return SingleHelper.subscribeOnIo(bookmarkDao.isBookmarked(questionId));
    }

    public final io.reactivex.Single<String> getBookmarkTopicName(long id) {
        return SingleHelper.subscribeOnIo(bookmarkTopicDao.findNameById(id));
    }

    public final io.reactivex.Single<List<BookmarkTopicEntity>> getBookmarkTopics(long subjectId) {
        return SingleHelper.subscribeOnIo(bookmarkTopicDao.findBySubjectId(subjectId));
    }

    /**
     * insertAndGetId yields the new row id, which ignoreElement drops; the Completable reports
     * only success or the insert's error.
     */
    public final Completable insertBookmark(BookmarkEntity bookmark) {
        Completable s = bookmarkDao
                .insertAndGetId(bookmark)
                .ignoreElement();
        return CompletableHelper.subscribeOnIo(s);
    }

    public final Completable insertBookmarkTopics(List<BookmarkTopicEntity> list) {

        return CompletableHelper.subscribeOnIo(bookmarkTopicDao.insertAll(list));
    }

    public final Completable insertBookmarks(List<BookmarkEntity> bookmarks) {
        return CompletableHelper.subscribeOnIo(bookmarkDao.insertAll(bookmarks));
    }

    /**
     * Queries by subject id through findBySubjectId.
     */
    public final io.reactivex.Observable<List<BookmarkEntity>> observeBookmarksByExamType(long id) {
        return ObserverHelper.subscribeOnIo(bookmarkDao.findBySubjectId(id));
    }

    /**
     * Queries by past-paper id through findByPastPaperId.
     */
    public final io.reactivex.Observable<List<BookmarkEntity>> observeBookmarksBySubject(long id) {
        return ObserverHelper.subscribeOnIo(bookmarkDao.findByPastPaperId(id));
    }

    /**
     * Filters on both subject id and topic name; the name reaches the DAO unchanged.
     */
    public final io.reactivex.Observable<List<BookmarkEntity>> observeBookmarksByTopicName(long subjectId, String topicName) {

        return ObserverHelper.subscribeOnIo(bookmarkDao.findBySubjectAndTopic(subjectId,topicName));
    }
    /**
     * Clears the topic table only; the bookmarks themselves stay.
     */
    public final Completable removeAllBookmarkTopics() {
        return CompletableHelper.subscribeOnIo(bookmarkTopicDao.deleteAll());
    }

    public final Completable removeAllBookmarks() {

        return CompletableHelper.subscribeOnIo(bookmarkDao.deleteAll());
    }

    /**
     * Takes the same question id that isBookmarked checks.
     */
    public final Completable removeBookmark(long questionId) {
        return CompletableHelper.subscribeOnIo(bookmarkDao.deleteById(questionId));
    }

    /**
     * Deletes only the topics of the given subject.
     */
    public final Completable removeTopicsBySubject(long id) {
        return CompletableHelper.subscribeOnIo(bookmarkTopicDao.deleteBySubjectId(id));
    }
}
