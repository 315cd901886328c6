/*
 * Posts a user-reported issue as a JSON body to reports and returns the server's success payload.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.report.ReportIssueData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportApi {

    @POST("reports")
    Single<SuccessDto> reportIssue(@Body ReportIssueData reportIssueData);
}
