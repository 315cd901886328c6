/*
 * Adds an offline-sync step on top of WorkEnqueuer. scheduleOfflineSync enqueues
 * OfflineResultsWorker under the fixed tag "OFFLINE_SYNC_WORK" by calling scheduleWork on the
 * scheduler. scheduleWork forwards its arguments unchanged to WorkEnqueuer's shared
 * implementation. The static helpers take the scheduler as their first argument in place of this.
 */
package com.gartemex.app.presentation.main.exam.result;

import androidx.work.ListenableWorker;

import com.gartemex.app.work.WorkEnqueuer;
import com.gartemex.app.worker.offlineresults.OfflineResultsWorker;

import kotlin.jvm.internal.Intrinsics;

public interface OfflineSyncScheduler extends WorkEnqueuer {
    final class DefaultImpls {
        public static void scheduleWork(OfflineSyncScheduler scheduler, Class<? extends ListenableWorker> workerClass, String tag) {
            Intrinsics.checkNotNullParameter(scheduler, "this");
            Intrinsics.checkNotNullParameter(workerClass, "workerClass");
            Intrinsics.checkNotNullParameter(tag, "tag");
            WorkEnqueuer.DefaultImpls.scheduleWork(scheduler, workerClass, tag);
        }

        public static void scheduleOfflineSync(OfflineSyncScheduler scheduler) {
            Intrinsics.checkNotNullParameter(scheduler, "this");
            scheduler.scheduleWork(OfflineResultsWorker.class, "OFFLINE_SYNC_WORK");
        }
    }
}
