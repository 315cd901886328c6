/*
 * Submits an issue report through ReportApi and returns the API's SuccessDto without checking its
 * flag.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.report.ReportIssueData;
import com.gartemex.app.network.service.ReportApi;

import io.reactivex.Single;

public final class ReportService {
   private final ReportApi api;

   public ReportService(ReportApi api) {
      this.api = api;
   }

   public final Single<SuccessDto> submitReport(ReportIssueData reportIssueData) {
      return this.api.reportIssue(reportIssueData);
   }
}
