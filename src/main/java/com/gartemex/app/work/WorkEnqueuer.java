/*
 * Schedules one-time background work that runs only when a network connection is available, using
 * the host fragment's context to reach WorkManager. Each work tag is unique, so enqueuing again
 * under the same tag replaces whatever is already queued under it.
 */
package com.gartemex.app.work;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import co.windly.limbo.mvvm.trait.FragmentHost;

import kotlin.jvm.internal.Intrinsics;

public interface WorkEnqueuer extends FragmentHost {
    void scheduleWork(Class<? extends ListenableWorker> workerClass, String tag);

    final class DefaultImpls {
        public static void scheduleWork(WorkEnqueuer $this, Class<? extends ListenableWorker> workerClass, String tag) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(workerClass, "workerClass");
            Intrinsics.checkNotNullParameter(tag, "tag");
            // With NetworkType.CONNECTED the request waits in the queue until any network
            // connection is available.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n            .setRequiredNetworkType(NetworkType.CONNECTED)\n            .build()");
            WorkRequest request = new OneTimeWorkRequest.Builder(workerClass).setConstraints(constraints).build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder(workerClass)\n            .setConstraints(constraints)\n            .build()");
            // ExistingWorkPolicy.REPLACE cancels pending or running work with the same tag. For
            // example, scheduling under the same tag twice leaves only the second request.
            WorkManager.getInstance($this.getFragmentTrait().requireContext()).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) request);
        }
    }
}
