/*
 * Declares the contract of the app's object graph. A nested builder receives the Android context,
 * the resources and a base URL. The built component then hands out repositories, the offline exam
 * manager, a form validator and the data clearer through no-argument accessors. Callers configure
 * the builder, call build, and then fetch the objects they need from the result.
 */
package com.gartemex.app.di;

import android.content.Context;
import android.content.res.Resources;

import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.DataClearer;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.FcmTokenRepository;
import com.gartemex.app.repository.FeedbackRepository;
import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.repository.PerformanceRepository;
import com.gartemex.app.repository.QuestionRepository;
import com.gartemex.app.repository.ReportRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.repository.SyncFlagStore;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.exam.factory.offline.OfflineExamManager;
import com.gartemex.app.presentation.FormValidator;

public interface AppComponent {

    /**
     * Each setter returns the builder, so a chain such as
     * builder.context(c).resources(r).setBaseUrl(url).build() configures and builds the component
     * in one expression.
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

    UserRepository userRepository();

    /**
     * The DataClearer handed out here is the com.gartemex.app.repository type. Its own
     * dependencies are the same-named repository classes from the repository2 package, not the
     * repository types returned by the other accessors.
     */
    DataClearer dataClearer();

    BookmarkRepository bookmarkRepository();

    SubjectRepository subjectRepository();

    QuizRepository quizRepository();

    TopicRepository topicRepository();

    SolutionRepository solutionRepository();

    PerformanceRepository performanceRepository();

    PastPaperRepository pastPaperRepository();

    FormValidator formValidator();

    FeedbackRepository feedbackRepository();
}
