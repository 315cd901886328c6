/*
 * Reads performance data through PerformanceApi: a paged exam history per topic and a summary per
 * subject.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.performance.PerformanceSubjectDto;
import com.gartemex.app.network.dto.performance.result.PerformanceResultDto;
import com.gartemex.app.network.service.PerformanceApi;

import io.reactivex.Single;

public final class PerformanceService {
   private final PerformanceApi api;

   public PerformanceService(PerformanceApi api) {
      this.api = api;
   }

  /**
   * Forwards to listExamResults, so each page holds result DTOs for the given topic id.
   */
  public final Single<PageDto<PerformanceResultDto>> getExamHistory(long topicId, long page) {
    return this.api.listExamResults(topicId, page);
  }

  public final Single<PerformanceSubjectDto> getSubjectPerformance(long subjectId) {
    return this.api.getPerformance(subjectId);
  }
}
