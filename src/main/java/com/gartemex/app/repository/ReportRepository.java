/*
 * Wraps a question id and comment in ReportIssueData, submits it over the network and reduces the
 * reply to its success flag; nothing is stored locally.
 */
package com.gartemex.app.repository;

import com.gartemex.app.network.dto.report.ReportIssueData;
import com.gartemex.app.network.manager.ReportService;

import io.reactivex.Single;

public final class ReportRepository {

	private final ReportService network;

	public ReportRepository(ReportService network) {
		this.network = network;
	}

	/**
	 * Errors are not caught here, so they reach the subscriber.
	 */
	public Single<Boolean> submitReport(long questionId, String comment) {
		return network
			.submitReport(new ReportIssueData(questionId, comment)).map(it -> it.getSuccess());
	}
}
