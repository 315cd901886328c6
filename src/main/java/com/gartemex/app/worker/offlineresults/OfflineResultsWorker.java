package com.gartemex.app.worker.offlineresults;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.gartemex.app.repository.ExamRepository;

/**
 * Uploads the exam results that were stored while offline. A failed upload keeps them stored and
 * asks for a retry.
 */
public final class OfflineResultsWorker extends Worker {

    private final ExamRepository examDomainManager;

    public OfflineResultsWorker(Context context, WorkerParameters params, ExamRepository examDomainManager) {
        super(context, params);
        this.examDomainManager = examDomainManager;
    }

    @Override
    public Result doWork() {
        try {
            return examDomainManager.uploadPendingExams().blockingGet() ? Result.success() : Result.retry();
        } catch (RuntimeException e) {
            return Result.retry();
        }
    }
}
