package com.gartemex.app.di;

import android.content.Context;
import android.content.res.Resources;

import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.di.repository.ContentRepository;
import com.gartemex.app.repository.DataClearer;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.FcmTokenRepository;
import com.gartemex.app.repository.FeedbackRepository;
import com.gartemex.app.di.repository.LocaleProvider;
import com.gartemex.app.di.repository.NotificationRepository;
import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.di.repository.ProgressRepository;
import com.gartemex.app.repository.QuestionRepository;
import com.gartemex.app.repository.ReportRepository;
import com.gartemex.app.di.repository.SettingsRepository;
import com.gartemex.app.di.repository.StepRepository;
import com.gartemex.app.repository.SyncFlagStore;
import com.gartemex.app.di.repository.TutorRepository;
import com.gartemex.app.di.repository.UserAccountRepository;
import com.gartemex.app.exam.factory.offline.OfflineExamManager;
import com.gartemex.app.presentation.FormValidator;

/**
 * Each accessor returns an instance from this component's bindings, so callers get their
 * dependencies here instead of building them.
 */
public interface AppComponent {

    /**
     * Setters return the Builder so the context, resources and base URL can be chained before
     * build() creates the component.
     */
    interface Builder {

        AppComponent build();

        Builder context(Context context);

        Builder resources(Resources resources);

        Builder setBaseUrl(String baseUrl);
    }

    AuthRepository authRepository();

    ExamRepository examRepository();

    ReportRepository reportRepository();

    SyncFlagStore syncFlagStore();

    FcmTokenRepository fcmTokenRepository();

    QuestionRepository questionRepository();

    OtpRepository otpRepository();

    EducationExamTypeHolder educationExamTypeHolder();

    OfflineExamManager offlineExamManager();

    SettingsRepository settingsRepository();

    /**
     * Exposes the clearer that wipes every local store through one Completable.
     */
    DataClearer dataClearer();

    NotificationRepository notificationRepository();

    UserAccountRepository userAccountRepository();

    TutorRepository tutorRepository();

    StepRepository stepRepository();

    LocaleProvider localeProvider();

    ProgressRepository progressRepository();

    ContentRepository contentRepository();

    FormValidator formValidator();

    FeedbackRepository feedbackRepository();
}
