/*
 * Reads past papers through PastPaperApi, either one at a time or a page at a time. Every method
 * returns the API's Single as it is.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.papers.PastPaperDto;
import com.gartemex.app.network.service.PastPaperApi;

import io.reactivex.Single;

public final class PastPaperService {
   private final PastPaperApi api;

   public PastPaperService(PastPaperApi api) {
      this.api = api;
   }

   /**
    * getPastPaper fetches one paper by its id; getGuestPastPaper fetches the guest paper of a
    * subject.
    */
   public final Single<PastPaperDto> getPastPaper(long pastPaperId) {
      return this.api.getPastPaper(pastPaperId);
   }

   public final Single<PastPaperDto> getGuestPastPaper(long subjectId) {
      return this.api.getGuestPastPaper(subjectId);
   }

   /**
    * Returns one page of papers for a subtopic. The page number is forwarded exactly as given.
    */
   public final Single<PageDto<PastPaperDto>> getPastPapers(long subtopicId, long page) {
      return this.api.listPastPapers(subtopicId, page);
   }
}
