/*
 * Application class that builds the dependency graph in initApp, receives an ExamWorkerFactory
 * through member injection, and hands that factory to WorkManager when WorkManager asks for its
 * configuration. The factory is present in that configuration only if injection has already
 * happened.
 */
package com.gartemex.app.application;

import androidx.work.Configuration;

import com.gartemex.app.di.AppComponent;
import com.gartemex.app.di.DaggerAppComponent;
import com.gartemex.app.shared.application.BaseApplication;
import com.gartemex.app.work2.ExamWorkerFactory;

public final class GartemexStudent extends BaseApplication implements Configuration.Provider {
    /**
     * GartemexStudentInjector.injectWorkerFactory fills this during injection. It is public so the
     * injector can assign it directly.
     */
    public ExamWorkerFactory workerFactory;

    @Override
    public void initApp() {
        AppComponent appComponent = DaggerAppComponent
                .builder()
                .context(this)
                .resources(getResources())
                .setBaseUrl("YOUR_APP_SECRET")
                .build();
        // Builds the application component and injects this application's members
        AppComponentImpl
                .builder()
                .application(this)
                .applicationModule(appComponent)
                .build()
                .inject(this);
    }

    public final ExamWorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Reads the field at call time, so a configuration built before injection does not carry
        // the injected factory.
        return new Configuration.Builder().setWorkerFactory(getWorkerFactory()).build();
    }
}
