package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.BookmarkDao;
import com.gartemex.app.persistence.database.dao.BookmarkTopicDao;
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;
import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;

import core.common.base.ext.rx.NetworkCompletables;
import core.common.base.ext.rx.NetworkObservables;
import core.common.base.ext.rx.NetworkSingles;

import io.reactivex.Completable;

import java.util.List;

/**
 * Bookmarks and bookmark topics are kept through two separate daos. Clearing one leaves the other
 * untouched.
 */
public final class BookmarkRepository {
    private final BookmarkDao bookmarkDao;

    private final BookmarkTopicDao bookmarkTopicDao;

    public BookmarkRepository(BookmarkDao bookmarkDao, BookmarkTopicDao bookmarkTopicDao) {
        this.bookmarkDao = bookmarkDao;
        this.bookmarkTopicDao = bookmarkTopicDao;
    }

    public final f.b.s<Boolean> isBookmarked(long questionId) {
        return NetworkSingles.wrap(bookmarkDao.isBookmarked(questionId));
    }

    public final f.b.s<String> getBookmarkTopicName(long id) {
        return NetworkSingles.wrap(bookmarkTopicDao.findNameById(id));
    }

    public final f.b.s<List<BookmarkTopicEntity>> getBookmarkTopics(long subjectId) {
        return NetworkSingles.wrap(bookmarkTopicDao.findBySubjectId(subjectId));
    }

    /**
     * Callers get only completion; the id produced by the insert is not returned.
     */
    public final Completable saveBookmark(BookmarkEntity bookmark) {
        Completable s = bookmarkDao
                .insertAndGetId(bookmark)
                .s();
        return NetworkCompletables.wrap(s);
    }

    public final Completable saveBookmarkTopics(List<BookmarkTopicEntity> list) {

        return NetworkCompletables.wrap(bookmarkTopicDao.insertAll(list));
    }

    public final Completable saveBookmarks(List<BookmarkEntity> bookmarks) {
        return NetworkCompletables.wrap(bookmarkDao.insertAll(bookmarks));
    }

    /**
     * The id here is matched as a subject id. The next method matches its id as a past-paper id.
     */
    public final f.b.m<List<BookmarkEntity>> observeBookmarksByExamType(long id) {
        return NetworkObservables.wrap(bookmarkDao.findBySubjectId(id));
    }

    public final f.b.m<List<BookmarkEntity>> observeBookmarksBySubject(long id) {
        return NetworkObservables.wrap(bookmarkDao.findByPastPaperId(id));
    }

    /**
     * The topic is matched by name within the subject, not by a topic id.
     */
    public final f.b.m<List<BookmarkEntity>> observeBookmarksByTopic(long subjectId, String topicName) {

        return NetworkObservables.wrap(bookmarkDao.findBySubjectAndTopic(subjectId,topicName));
    }
    public final Completable clearBookmarkTopics() {
        return NetworkCompletables.wrap(bookmarkTopicDao.deleteAll());
    }

    public final Completable clearBookmarks() {

        return NetworkCompletables.wrap(bookmarkDao.deleteAll());
    }

    /**
     * Removes by question id, the same key that isBookmarked checks.
     */
    public final Completable deleteBookmark(long questionId) {
        return NetworkCompletables.wrap(bookmarkDao.deleteById(questionId));
    }

    /**
     * The id is passed to deleteBySubjectId, so it is treated as a subject id.
     */
    public final Completable deleteBookmarkTopic(long id) {
        return NetworkCompletables.wrap(bookmarkTopicDao.deleteBySubjectId(id));
    }
}
