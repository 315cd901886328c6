/*
 * Lets WorkManager build OfflineResultsWorker with an ExamRepository it cannot supply itself, by
 * matching the requested class name exactly.
 */
package com.gartemex.app.worker.offlineresults;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.gartemex.app.repository.ExamRepository;

/**
 * Builds OfflineResultsWorker with the exam repository; any other worker class gets null.
 */
public final class OfflineResultsWorkerFactory extends WorkerFactory {

    private final ExamRepository examDomainManager;

    public OfflineResultsWorkerFactory(ExamRepository examDomainManager) {
        this.examDomainManager = examDomainManager;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (OfflineResultsWorker.class.getName().equals(workerClassName)) {
            return new OfflineResultsWorker(appContext, workerParameters, examDomainManager);
        }
        // Null tells WorkManager this factory does not handle the class, so it can fall back to
        // its default construction.
        return null;
    }
}
