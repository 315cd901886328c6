/*
 * Wraps BookmarkApi for listing bookmarked topics, paging bookmarks, and adding or removing a
 * single bookmark. Every call is forwarded unchanged.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.dto.topic.EmbedTopicDto;
import com.gartemex.app.network.service.BookmarkApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class BookmarkService {
   private final BookmarkApi api;

   public BookmarkService(BookmarkApi api) {
      this.api = api;
   }

  public final Single<List<EmbedTopicDto>> getBookmarkTopics(long topicId) {
    return api.listBookmarkedTopics(topicId);
  }

  /**
   * examId and subtopicId are boxed, so either may be null; they go to the API as they are, while
   * topicId and page are always present.
   */
  public final Single<PageDto<BookmarkDto>> getBookmarks(long topicId, Long examId, Long subtopicId, long page) {
    return api.listBookmarks(topicId, examId, subtopicId, page);
  }

  /**
   * Completable: completes with no value on success and carries only an error on failure.
   */
  public final Completable removeBookmark(long bookmarkId) {
    return api.removeBookmark(bookmarkId);
  }

  /**
   * Forwards to addBookmark and emits the BookmarkDto the API returns.
   */
  public final Single<BookmarkDto> setBookmark(long bookmarkId) {
    return api.addBookmark(bookmarkId);
  }
}
