/*
 * Writes an ExamWorkerFactory straight into a GartemexStudent's public workerFactory field during
 * member injection.
 */
package com.gartemex.app.application;

import com.gartemex.app.work2.ExamWorkerFactory;

public final class GartemexStudentInjector {
  public static void injectWorkerFactory(GartemexStudent instance, ExamWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
