/*
 * WorkManager worker factory whose constructor registers an OfflineResultsWorkerFactory built with
 * the ExamRepository. When a worker is requested, DelegatingWorkerFactory tries each added factory
 * in turn.
 */
package com.gartemex.app.work2;

import androidx.work.DelegatingWorkerFactory;

import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.worker.offlineresults.OfflineResultsWorkerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ExamWorkerFactory extends DelegatingWorkerFactory {
    public ExamWorkerFactory(ExamRepository examDomainManager) {
        Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");
        addFactory(new OfflineResultsWorkerFactory(examDomainManager));
    }
}
