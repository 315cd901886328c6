/*
 * Reads paged bookmark lists from QuestionApi. getBookmarkList forwards a quiz result id to
 * listFailedQuestions, and getBookmarkHistory forwards a user id to listPopularQuestions.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.service.QuestionApi;

import io.reactivex.Single;

public final class BookmarkListService {
   private final QuestionApi api;

   public BookmarkListService(QuestionApi api) {
      this.api = api;
   }

  /**
   * Both the id and the page number are passed through without validation or offset math.
   */
  public final Single<PageDto<BookmarkDto>> getBookmarkList(long quizResultId, long page) {
    return this.api.listFailedQuestions(quizResultId, page);
  }

  public final Single<PageDto<BookmarkDto>> getBookmarkHistory(long userId, long page) {
    return this.api.listPopularQuestions(userId, page);
  }
}
