/*
 * Gives access to exam data: the results for one result id, the list of exam types, and the upload
 * of results recorded offline.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.exam.ExamTypeDto;
import com.gartemex.app.network.dto.exam.result.ExamResultsDto;
import com.gartemex.app.network.dto.result.request.OfflineExamUploadRequest;
import com.gartemex.app.network.service.ExamApi;

import io.reactivex.Single;

import java.util.List;

/**
 * Forwards to ExamApi without mapping. uploadOfflineExams returns the SuccessDto itself, and its
 * success flag is not unwrapped here.
 */
public final class ExamService {
   private final ExamApi api;

   public ExamService(ExamApi api) {
      this.api = api;
   }

   /**
    * The result id goes to ExamApi unchanged, and the DTO comes back without conversion.
    */
   public final Single<ExamResultsDto> getExamResults(long resultId) {
      return this.api.getExamResults(resultId);
   }

   public final Single<List<ExamTypeDto>> getExamTypes() {
      return this.api.listExamTypes();
   }

   /**
    * The request body is passed through as built by the caller; any HTTP error arrives as the
    * Single's error.
    */
   public final Single<SuccessDto> uploadOfflineExams(OfflineExamUploadRequest body) {
      return this.api.uploadOfflineResults(body);
   }
}
