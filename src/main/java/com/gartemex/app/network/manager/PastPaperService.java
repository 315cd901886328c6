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
    * getPastPaper goes to getGuestPastPaper, whereas getPastPaperDetails goes to getPastPaper.
    * Both take the same id.
    */
   public final Single<PastPaperDto> getPastPaper(long pastPaperId) {
      return this.api.getGuestPastPaper(pastPaperId);
   }

   public final Single<PastPaperDto> getPastPaperDetails(long pastPaperId) {
      return this.api.getPastPaper(pastPaperId);
   }

   public final Single<PageDto<PastPaperDto>> getPastPapers(long subtopicId, long page) {
      return this.api.listPastPapers(subtopicId, page);
   }
}
