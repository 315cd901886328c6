/*
 * Wires the app's object graph. A builder collects a Context, a Resources and a base URL string,
 * and the constructor fills one Provider field per binding in two passes. The public accessors
 * then hand out repositories, managers and a form validator drawn from those providers. Data flows
 * from the HTTP stack (OkHttp builder, interceptors, client, Retrofit) and from one
 * AndroidDatabase into API interfaces, services, DAOs and DAO-backed stores, and from there into
 * repositories and managers. DoubleCheck and SingleCheck defer building each of their objects
 * until the first get() and keep it for the component's lifetime. The two initialization passes
 * must run in their fixed order, because the second reads fields the first assigns.
 */
package com.gartemex.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.gartemex.app.cache.fcm.ContextFcmTokenCache;
import com.gartemex.app.cache.fcm.FcmTokenCacheFactory;
import com.gartemex.app.cache.quiz.ContextQuizCache;
import com.gartemex.app.cache.quiz.QuizCacheFactory;
import com.gartemex.app.registration.DataStoreFactory;
import com.gartemex.app.registration.RegistrationPreferences;
import com.gartemex.app.cache.tutorial.ContextTutorialCache;
import com.gartemex.app.cache.tutorial.TutorialCacheFactory;
import com.gartemex.app.repository2.CloudRepository;
import com.gartemex.app.repository2.CloudRepositoryFactory;
import com.gartemex.app.repository2.ExamResultRepository;
import com.gartemex.app.repository2.ExamResultRepositoryFactory;
import com.gartemex.app.repository2.ExamResultsRepository;
import com.gartemex.app.repository2.ExamResultsRepositoryFactory;
import com.gartemex.app.repository2.ExamTypeRepository;
import com.gartemex.app.repository2.ExamTypeRepositoryFactory;
import com.gartemex.app.repository2.LessonRepositoryFactory;
import com.gartemex.app.repository2.PastPaperRepositoryFactory;
import com.gartemex.app.repository2.PerformanceRepositoryFactory;
import com.gartemex.app.repository2.QuizRepositoryFactory;
import com.gartemex.app.repository2.SolutionRepositoryFactory;
import com.gartemex.app.repository2.TutorQuestionRepository;
import com.gartemex.app.repository2.TutorQuestionRepositoryFactory;
import com.gartemex.app.repository2.TutorialRepository;
import com.gartemex.app.repository2.TutorialRepositoryFactory;
import com.gartemex.app.repository2.UserRepositoryFactory;
import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.AuthRepositoryFactory;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.BookmarkRepositoryFactory;
import com.gartemex.app.repository.DataClearer;
import com.gartemex.app.repository.DataClearerFactory;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.ExamRepositoryFactory;
import com.gartemex.app.repository.FcmTokenRepository;
import com.gartemex.app.repository.FcmTokenRepositoryFactory;
import com.gartemex.app.repository.FeedbackRepository;
import com.gartemex.app.repository.FeedbackRepositoryFactory;
import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.repository.OtpRepositoryFactory;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.PastPaperRepository_Factory;
import com.gartemex.app.repository.PerformanceRepository;
import com.gartemex.app.repository.PerformanceRepository_Factory;
import com.gartemex.app.repository.QuestionRepository;
import com.gartemex.app.repository.QuestionRepositoryFactory;
import com.gartemex.app.repository.QuizExamFactory;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.QuizRepository_Factory;
import com.gartemex.app.repository.ReportRepository;
import com.gartemex.app.repository.ReportRepository_Factory;
import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.repository.SolutionRepository_Factory;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.SubjectRepositoryFactory;
import com.gartemex.app.repository.SyncFlagStore;
import com.gartemex.app.repository.SyncFlagStoreFactory;
import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.repository.TopicRepositoryFactory;
import com.gartemex.app.repository.UserEducationFactory;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.exam.factory.offline.OfflineExamManager;
import com.gartemex.app.exam.factory.offline.OfflineExamManagerFactory;
import com.gartemex.app.exam.result.stats.ExamResultBuilder;
import com.gartemex.app.exam.result.stats.ExamResultBuilderFactory;
import com.gartemex.app.exam.result.mapper.ExamResultsMapper;
import com.gartemex.app.exam.result.mapper.ExamResultsMapperFactory;
import com.gartemex.app.domain.mapper.AuthMapper;
import com.gartemex.app.domain.mapper.BookmarkMapper;
import com.gartemex.app.domain.mapper.EducationMapper;
import com.gartemex.app.domain.mapper.ExamMapper;
import com.gartemex.app.domain.mapper.MapperModule;
import com.gartemex.app.domain.mapper.MapperModule_ProvideAuthMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideBookmarkMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideEducationMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideExamMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideOfflineExamResultMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvidePastPapersMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvidePerformanceMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideQuestionMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideQuizMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideSolutionMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideSubjectMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideTopicMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.MapperModule_ProvideUserMapper$domain_prodReleaseFactory;
import com.gartemex.app.domain.mapper.OfflineExamResultMapper;
import com.gartemex.app.domain.mapper.PastPapersMapper;
import com.gartemex.app.domain.mapper.PerformanceMapper;
import com.gartemex.app.domain.mapper.QuestionMapper;
import com.gartemex.app.domain.mapper.QuizMapper;
import com.gartemex.app.domain.mapper.SolutionMapper;
import com.gartemex.app.domain.mapper.SubjectMapper;
import com.gartemex.app.domain.mapper.TopicMapper;
import com.gartemex.app.domain.mapper.UserMapper;
import com.gartemex.app.network.AuthApiModule;
import com.gartemex.app.network.BookmarkApiModule;
import com.gartemex.app.network.DeviceApiModule;
import com.gartemex.app.network.ExamApiModule;
import com.gartemex.app.network.NetworkModule;
import com.gartemex.app.network.OtpApiModule;
import com.gartemex.app.network.PastPaperApiModule;
import com.gartemex.app.network.PerformanceApiModule;
import com.gartemex.app.network.QuestionApiModule;
import com.gartemex.app.network.QuizApiModule;
import com.gartemex.app.network.ReportApiModule;
import com.gartemex.app.network.SolutionApiModule;
import com.gartemex.app.network.SubjectApiModule;
import com.gartemex.app.network.TopicApiModule;
import com.gartemex.app.network.UserApiModule;
import com.gartemex.app.network.http.client.BaseUrlProvider;
import com.gartemex.app.network.http.client.ClientModule;
import com.gartemex.app.network.http.client.LogLevelProvider;
import com.gartemex.app.network.http.client.LoggingInterceptorProvider;
import com.gartemex.app.network.http.client.OkHttpBuilderProvider;
import com.gartemex.app.network.http.client.OkHttpClientProvider;
import com.gartemex.app.network.http.client.RetrofitBuilderProvider;
import com.gartemex.app.network.http.client.RetrofitProvider;
import com.gartemex.app.network.http.client.monitor.NetworkMonitor;
import com.gartemex.app.network.http.client.monitor.NetworkMonitorProvider;
import com.gartemex.app.network.http.interceptor.CertificatePinnerProvider;
import com.gartemex.app.network.http.interceptor.ConverterFactoryProvider;
import com.gartemex.app.network.http.interceptor.GsonProvider;
import com.gartemex.app.network.http.interceptor.SecurityModule;
import com.gartemex.app.network.interceptor.error.ErrorInterceptor;
import com.gartemex.app.network.interceptor.error.ErrorInterceptorFactory;
import com.gartemex.app.network.interceptor.header.HeaderInterceptor;
import com.gartemex.app.network.interceptor.header.HeaderInterceptorFactory;
import com.gartemex.app.network.manager.AuthService;
import com.gartemex.app.network.manager.AuthServiceFactory;
import com.gartemex.app.network.manager.BookmarkListService;
import com.gartemex.app.network.manager.BookmarkListServiceFactory;
import com.gartemex.app.network.manager.BookmarkService;
import com.gartemex.app.network.manager.BookmarkServiceFactory;
import com.gartemex.app.network.manager.ExamService;
import com.gartemex.app.network.manager.ExamServiceFactory;
import com.gartemex.app.network.manager.OtpService;
import com.gartemex.app.network.manager.OtpServiceFactory;
import com.gartemex.app.network.manager.PastPaperService;
import com.gartemex.app.network.manager.PastPaperServiceFactory;
import com.gartemex.app.network.manager.PerformanceService;
import com.gartemex.app.network.manager.PerformanceServiceFactory;
import com.gartemex.app.network.manager.ProfileServiceFactory;
import com.gartemex.app.network.manager.PushService;
import com.gartemex.app.network.manager.PushServiceFactory;
import com.gartemex.app.network.manager.QuizService;
import com.gartemex.app.network.manager.QuizServiceFactory;
import com.gartemex.app.network.manager.ReportService;
import com.gartemex.app.network.manager.ReportServiceFactory;
import com.gartemex.app.network.manager.SolutionNetworkManager;
import com.gartemex.app.network.manager.SolutionNetworkManagerFactory;
import com.gartemex.app.network.manager.SubjectNetworkManager;
import com.gartemex.app.network.manager.SubjectNetworkManagerFactory;
import com.gartemex.app.network.manager.TopicNetworkManager;
import com.gartemex.app.network.manager.UserService;
import com.gartemex.app.network.manager.UserServiceFactory;
import com.gartemex.app.network.service.AuthApi;
import com.gartemex.app.network.service.BookmarkApi;
import com.gartemex.app.network.service.DeviceApi;
import com.gartemex.app.network.service.ExamApi;
import com.gartemex.app.network.service.OtpApi;
import com.gartemex.app.network.service.PastPaperApi;
import com.gartemex.app.network.service.PerformanceApi;
import com.gartemex.app.network.service.QuestionApi;
import com.gartemex.app.network.service.QuizApi;
import com.gartemex.app.network.service.ReportApi;
import com.gartemex.app.network.service.SolutionApi;
import com.gartemex.app.network.service.SubjectApi;
import com.gartemex.app.network.service.TopicApi;
import com.gartemex.app.network.service.UserApi;
import com.gartemex.app.persistence.database.AndroidDatabase;
import com.gartemex.app.persistence.database.AnswerDaoFactory;
import com.gartemex.app.persistence.database.BookmarkDaoFactory;
import com.gartemex.app.persistence.database.DatabaseFactory;
import com.gartemex.app.persistence.database.DatabaseModule;
import com.gartemex.app.persistence.database.DownloadDaoFactory;
import com.gartemex.app.persistence.database.ExamDaoFactory;
import com.gartemex.app.persistence.database.NoteDaoFactory;
import com.gartemex.app.persistence.database.OfflineDaoFactory;
import com.gartemex.app.persistence.database.QuestionDaoFactory;
import com.gartemex.app.persistence.database.ProgressDaoFactory;
import com.gartemex.app.persistence.database.ResultDaoFactory;
import com.gartemex.app.persistence.database.SessionDaoFactory;
import com.gartemex.app.persistence.database.SettingsDaoFactory;
import com.gartemex.app.persistence.database.StatsDaoFactory;
import com.gartemex.app.persistence.database.SubjectDaoFactory;
import com.gartemex.app.persistence.database.TopicDaoFactory;
import com.gartemex.app.persistence.database.UserDaoFactory;
import com.gartemex.app.persistence.database.dao.BookmarkDao;
import com.gartemex.app.persistence.database.dao.BookmarkTopicDao;
import com.gartemex.app.persistence.database.dao.ExamResultDao;
import com.gartemex.app.persistence.database.dao.ExamResultDao2;
import com.gartemex.app.persistence.database.dao.ExamTypeDao;
import com.gartemex.app.persistence.database.dao.PastPaperDao;
import com.gartemex.app.persistence.database.dao.QuizDao;
import com.gartemex.app.persistence.database.dao.SolutionDao;
import com.gartemex.app.persistence.database.dao.StepDao;
import com.gartemex.app.persistence.database.dao.SubjectDao;
import com.gartemex.app.persistence.database.dao.TopicDao;
import com.gartemex.app.persistence.database.dao.TutorQuestionDao;
import com.gartemex.app.persistence.database.dao2.PerformanceResultDao;
import com.gartemex.app.persistence.database.dao2.PerformanceSubjectDao;
import com.gartemex.app.persistence.database.dao2.PerformanceTopicDao;
import com.gartemex.app.storage.AccessTokenStore;
import com.gartemex.app.storage.AccessTokenStoreFactory;
import com.gartemex.app.storage.FileNameFactory;
import com.gartemex.app.storage.MasterKeyFactory;
import com.gartemex.app.storage.SecurePrefsProvider;
import com.gartemex.app.storage.SharedPreferencesFactory;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.error.messages.ErrorMessageHandler;
import com.gartemex.app.error.messages.ErrorMessageHandlerFactory;
import com.gartemex.app.presentation.form.FieldErrorMessages;
import com.gartemex.app.presentation.form.FieldErrorMessagesFactory;
import com.gartemex.app.presentation.form.FieldValidator;
import com.gartemex.app.presentation.form.FieldValidatorFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding a Provider field for each binding; each Provider field is
 * assigned exactly once, during construction, and is only read afterwards. The field names do not
 * follow the types they hold. For example, answerRepositoryImpl holds the DataClearer provider and
 * certificatePinner holds a CallAdapter.Factory provider, so find a binding by its generic type.
 * Adding a binding means adding a field and assigning it in an init method after all of its
 * inputs. If the binding is exposed, it also needs an accessor that calls get().
 */
public final class DaggerAppComponent implements AppComponent {

    private final DaggerAppComponent self = this;
    /**
     * Holds the DataClearer provider, which is returned by dataClearer(); it is assigned near the
     * end of the first pass because it reads many stores built before it.
     */
    private Provider<DataClearer> answerRepositoryImpl;
    private Provider<ContextFcmTokenCache> aiService;
    private Provider<AuthMapper> authMapper;
    private Provider<UserMapper> userMapper;
    private Provider<CloudRepository> authInterceptor;
    private Provider<EducationMapper> educationMapper;
    private Provider<AuthRepository> authRepositoryImpl;
    private Provider<UserRepository> profileRepository;
    private Provider<SubjectMapper> subjectMapper;
    private Provider<ExamApi> settingsService;
    private Provider<SubjectApi> remoteSubjectSource;
    private Provider<ExamService> remoteSettingsSource;
    private Provider<SubjectNetworkManager> subjectLocalSource;
    private Provider<ExamMapper> examMapper;
    private Provider<AndroidDatabase> androidDatabase;
    private Provider<OfflineExamResultMapper> offlineExamResultMapper;
    private Provider<SubjectDao> subjectDao;
    private Provider<ExamResultDao2> quizDao;
    /**
     * subjectRepositoryImpl holds the repository2 SubjectRepository over SubjectDao, while
     * subjectRepository holds the repository-package SubjectRepository that wraps it; the two
     * types share a simple name.
     */
    private Provider<com.gartemex.app.repository2.SubjectRepository> subjectRepositoryImpl;
    private Provider<ExamResultRepository> quizRepositoryImpl;
    private Provider<SubjectRepository> subjectRepository;
    private Provider<QuizMapper> quizMapper;
    private Provider<PastPapersMapper> pastPapersMapper;
    private Provider<QuizApi> quizSource;
    private Provider<PastPaperApi> pastPapersRemoteSource;
    private Provider<QuizService> quizRemoteSource;
    private Provider<PastPaperService> pastPapersLocalSource;
    private Provider<QuizRepository> quizUseCase;
    private Provider<PastPaperDao> pastPapersDao;
    private Provider<ExamRepository> examSessionRepository;
    /**
     * bookmarkDao holds the repository2 PastPaperRepository over PastPaperDao, and
     * pastPapersRepository holds the repository-package PastPaperRepository built on top of it.
     */
    private Provider<com.gartemex.app.repository2.PastPaperRepository> bookmarkDao;
    private Provider<TopicApi> resultsSource;
    private Provider<PastPaperRepository> pastPapersRepository;
    private Provider<TopicNetworkManager> resultsRepositoryImpl;
    private Provider<DeviceApi> deviceApi;
    private Provider<TopicMapper> topicMapper;
    private Provider<PushService> topicLocalSource;
    private Provider<TopicRepository> topicRepository;
    private Provider<FcmTokenRepository> userRepository;
    private Provider<PerformanceMapper> performanceMapper;
    private Provider<StepDao> userDao;
    private Provider<PerformanceApi> performanceRemoteSource;
    private Provider<SolutionDao> tokenDao;
    private Provider<PerformanceService> performanceLocalSource;
    private Provider<com.gartemex.app.repository2.SolutionRepository> sessionRepository;
    private Provider<PerformanceRepository> performanceRepository;
    private Provider<SolutionApi> solutionRemoteSource;
    private Provider<ExamResultBuilder> examResultBuilder;
    private Provider<SolutionNetworkManager> solutionLocalSource;
    private Provider<ExamResultsMapper> examResultsMapper;
    private Provider<SolutionMapper> solutionMapper;
    private Provider<OfflineExamManager> offlineExamManager;
    private Provider<SolutionRepository> solutionRepository;
    private Provider<EducationExamTypeHolder> educationExamTypeHolder;
    private Provider<OkHttpClient.Builder> okHttpClientBuilder;
    private Provider<FeedbackRepository> searchRepository;
    private Provider<BookmarkApi> bookmarkApi;
    /**
     * The builder's base URL string is wrapped here, and its only consumer is the header
     * interceptor; Retrofit's URL comes from the separate baseUrl provider.
     */
    private Provider<String> apiBaseUrl;
    private Provider<ContextTutorialCache> contextTutorialCache;
    private Provider<BookmarkService> bookmarkService;
    private Provider<HeaderInterceptor> apiKeyProvider;
    private Provider<TutorialRepository> tutorialRepository;
    private Provider<BookmarkMapper> bookmarkMapper;
    private Provider<HttpLoggingInterceptor.Level> logLevel;
    private Provider<SyncFlagStore> analyticsRepository;
    private Provider<BookmarkRepository> bookmarkRepositoryImpl;
    private Provider<HttpLoggingInterceptor> loggingInterceptor;
    private Provider<OtpApi> remoteLessonSource;
    private Provider<ReportApi> reportApi;
    private Provider<Context> appContext;
    private Provider<OtpService> localLessonSource;
    private Provider<ReportService> settingsPreferences;
    /**
     * tokenProvider and appVersionProvider are String providers from FileNameFactory and
     * MasterKeyFactory, and SharedPreferencesFactory is their only consumer.
     */
    private Provider<String> tokenProvider;
    private Provider<OtpRepository> lessonRepository;
    private Provider<ReportRepository> remindersRepository;
    private Provider<String> appVersionProvider;
    private Provider<ExamTypeDao> lessonDao;
    private Provider<QuestionApi> remoteConfigSource;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<ExamTypeRepository> lessonLocalRepository;
    private Provider<BookmarkListService> configRepository;
    private Provider<AccessTokenStore> deviceInfoProvider;
    private Provider<TopicDao> lessonCache;
    private Provider<QuestionMapper> questionMapper;
    private Provider<NetworkMonitor> networkMonitorSource;
    private Provider<com.gartemex.app.repository2.TopicRepository> topicDao;
    private Provider<QuestionRepository> questionRepository;
    private Provider<PerformanceSubjectDao> bookmarkLocalSource;
    private Provider<Resources> resources;
    private Provider<Gson> gson;
    private Provider<PerformanceTopicDao> examDao;
    private Provider<FieldErrorMessages> connectivityChecker;
    private Provider<ErrorInterceptor> jsonAdapter;
    private Provider<PerformanceResultDao> questionDao;
    private Provider<FieldValidator> connectivityStatus;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<com.gartemex.app.repository2.PerformanceRepository> performanceDao;
    private Provider<ErrorMessageHandler> runtimeStatus;
    private Provider<CallAdapter.Factory> certificatePinner;
    private Provider<ExamResultDao> pastPapersCache;
    private Provider<Converter.Factory> retrofitBuilder;
    private Provider<Retrofit.Builder> retrofit;
    private Provider<ExamResultsRepository> resultsDao;
    private Provider<BookmarkDao> bookmarkDaoImpl;
    /**
     * Produced by BaseUrlProvider from ClientModule and passed to RetrofitProvider, so it is
     * independent of the URL given to the builder.
     */
    private Provider<String> baseUrl;
    private Provider<Retrofit> retrofitService;
    private Provider<BookmarkTopicDao> bookmarkDataSource;
    private Provider<com.gartemex.app.repository2.BookmarkRepository> bookmarkRepository;
    private Provider<AuthApi> subjectsRemoteSource;
    private Provider<AuthService> userService;
    private Provider<QuizDao> solutionDao;
    private Provider<ContextQuizCache> analyticsDao;
    private Provider<UserApi> settingsRemoteSource;
    private Provider<UserService> settingsRepository;
    private Provider<com.gartemex.app.repository2.QuizRepository> examRepository;
    private Provider<TutorQuestionDao> answerDao;
    private Provider<RegistrationPreferences> networkUtils;
    private Provider<com.gartemex.app.repository2.UserRepository> userRemoteSource;
    private Provider<TutorQuestionRepository> answerRepository;

    /**
     * Runs the passes in a fixed order: initializePracticeReviewFeature reads retrofitService,
     * androidDatabase, userRemoteSource, examRepository, lessonLocalRepository and other fields
     * the first pass writes, so swapping the calls would make its factories capture null fields.
     * Both passes receive the same arguments, and each pass uses only the ones it needs.
     */
    private DaggerAppComponent(MapperModule mapperModule, NetworkModule networkModule, ClientModule clientModule, SecurityModule securityModule, DatabaseModule databaseModule, SecurePrefsProvider securePrefsProvider, Context context, Resources resourcesParam, String baseUrlParam) {
        initializeMainFeature(mapperModule, networkModule, clientModule, securityModule, databaseModule, securePrefsProvider, context, resourcesParam, baseUrlParam);
        initializePracticeReviewFeature(mapperModule, networkModule, clientModule, securityModule, databaseModule, securePrefsProvider, context, resourcesParam, baseUrlParam);
    }

    /**
     * Callers must set context, resources and base URL on the returned builder before build(), or
     * build() throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the networking, secure-storage, database and account providers. Each statement reads
     * only fields assigned by earlier statements, so a new binding must be placed after its
     * inputs. Every *ApiModule call takes retrofitService, which means all API interfaces share
     * one Retrofit and one OkHttpClient. Every DAO factory takes androidDatabase, so all DAOs come
     * from one database instance.
     */
    @SuppressWarnings("unchecked")
    private void initializeMainFeature(MapperModule mapperModule, NetworkModule networkModule, ClientModule clientModule, SecurityModule securityModule, DatabaseModule databaseModule, SecurePrefsProvider securePrefsProvider, Context context, Resources resourcesParam, String baseUrlParam) {
        // DoubleCheck makes the binding lazy and memoized under a lock: the first get() on any
        // thread builds the object, and later calls return that same object.
        this.okHttpClientBuilder = DoubleCheck.provider(OkHttpBuilderProvider.provideOkHttpBuilder(clientModule));
        // InstanceFactory wraps an object that already exists instead of building one, so get()
        // always returns the builder's argument.
        this.apiBaseUrl = InstanceFactory.create(baseUrlParam);
        this.apiKeyProvider = DoubleCheck.provider(HeaderInterceptorFactory.create(apiBaseUrl));
        this.logLevel = DoubleCheck.provider(LogLevelProvider.provideLogLevel(clientModule));
        // The logging interceptor is configured from the logLevel provider built just above, so
        // the level is fixed once both are first resolved.
        this.loggingInterceptor = DoubleCheck.provider(LoggingInterceptorProvider.provideLoggingInterceptor(clientModule, logLevel));
        // The application context is shared by the secure preferences, the error interceptor, the
        // data store, the FCM, tutorial and quiz caches, and the database factory.
        this.appContext = InstanceFactory.create(context);
        this.tokenProvider = DoubleCheck.provider(FileNameFactory.create(securePrefsProvider));
        this.appVersionProvider = DoubleCheck.provider(MasterKeyFactory.create(securePrefsProvider));
        // A single SharedPreferences instance backs AccessTokenStore. NetworkMonitor and
        // com.gartemex.app.repository2.UserRepository both reach it through deviceInfoProvider, so they see the same stored
        // values.
        this.sharedPreferences = DoubleCheck.provider(SharedPreferencesFactory.create(securePrefsProvider, appContext, tokenProvider, appVersionProvider));
        this.deviceInfoProvider = DoubleCheck.provider(AccessTokenStoreFactory.create(sharedPreferences));
        // The network monitor reads the AccessTokenStore and, in turn, is one of the interceptors
        // handed to the OkHttpClient.
        this.networkMonitorSource = DoubleCheck.provider(NetworkMonitorProvider.provideNetworkMonitor(deviceInfoProvider));
        this.gson = DoubleCheck.provider(GsonProvider.provideGson(securityModule));
        // The error interceptor shares the one Gson instance with com.gartemex.app.repository2.UserRepository and needs the
        // application context.
        this.jsonAdapter = DoubleCheck.provider(ErrorInterceptorFactory.create(gson, appContext));
        // The OkHttpClient receives the builder and the header, logging, network-monitor and error
        // interceptors together. The order in which they are applied is set inside
        // OkHttpClientProvider, not by the argument order here.
        this.okHttpClient = DoubleCheck.provider(OkHttpClientProvider.provideOkHttpClient(clientModule, okHttpClientBuilder, apiKeyProvider, loggingInterceptor, networkMonitorSource, jsonAdapter));
        this.certificatePinner = DoubleCheck.provider(CertificatePinnerProvider.provideCertificatePinner(securityModule));
        this.retrofitBuilder = DoubleCheck.provider(ConverterFactoryProvider.provideConverterFactory(securityModule));
        // The Retrofit builder combines the shared client with the CallAdapter.Factory (field
        // certificatePinner) and the Converter.Factory (field retrofitBuilder). The field named
        // retrofit holds this builder, not a Retrofit.
        this.retrofit = DoubleCheck.provider(RetrofitBuilderProvider.provideRetrofitBuilder(clientModule, okHttpClient, certificatePinner, retrofitBuilder));
        this.baseUrl = DoubleCheck.provider(BaseUrlProvider.provideBaseUrl(clientModule));
        // retrofitService holds the finished Retrofit. It is built from the builder and the
        // ClientModule URL, and it is the single source for every API interface below.
        this.retrofitService = DoubleCheck.provider(RetrofitProvider.provideRetrofit(clientModule, retrofit, baseUrl));
        this.subjectsRemoteSource = DoubleCheck.provider(AuthApiModule.provideAuthApi(networkModule, retrofitService));
        // userService holds AuthService over AuthApi, and settingsRepository holds UserService
        // over UserApi. The settingsRepository instance is shared by AuthRepository and the
        // UserRepository from UserEducationFactory.
        this.userService = DoubleCheck.provider(AuthServiceFactory.create(subjectsRemoteSource));
        this.settingsRemoteSource = DoubleCheck.provider(UserApiModule.provideUserApi(networkModule, retrofitService));
        this.settingsRepository = DoubleCheck.provider(UserServiceFactory.create(settingsRemoteSource));
        // networkUtils holds the RegistrationPreferences from DataStoreFactory, and its only
        // consumer is the repository2 UserRepository.
        this.networkUtils = DoubleCheck.provider(DataStoreFactory.create(appContext));
        // This com.gartemex.app.repository2.UserRepository instance is shared by AuthRepository, DataClearer, the
        // UserEducationFactory result and ExamRepository. State it holds is visible to all of
        // them.
        this.userRemoteSource = DoubleCheck.provider(UserRepositoryFactory.create(gson, deviceInfoProvider, networkUtils));
        this.authMapper = DoubleCheck.provider(MapperModule_ProvideAuthMapper$domain_prodReleaseFactory.create(mapperModule));
        this.aiService = DoubleCheck.provider(FcmTokenCacheFactory.create(appContext));
        // authInterceptor holds a CloudRepository over the context-backed FCM token cache.
        // AuthRepository and FcmTokenRepository both receive this same instance.
        this.authInterceptor = DoubleCheck.provider(CloudRepositoryFactory.create(aiService));
        // AuthRepository is assembled from AuthService, UserService, the shared repository2
        // UserRepository, AuthMapper and CloudRepository, and it is returned by authRepository().
        this.authRepositoryImpl = DoubleCheck.provider(AuthRepositoryFactory.create(userService, settingsRepository, userRemoteSource, authMapper, authInterceptor));
        this.subjectMapper = DoubleCheck.provider(MapperModule_ProvideSubjectMapper$domain_prodReleaseFactory.create(mapperModule));
        this.remoteSubjectSource = DoubleCheck.provider(SubjectApiModule.provideSubjectApi(networkModule, retrofitService));
        this.subjectLocalSource = DoubleCheck.provider(SubjectNetworkManagerFactory.create(remoteSubjectSource));
        // One AndroidDatabase backs every DAO provider that follows. The DAO factory class names
        // differ from the DAO types they return (ResultDaoFactory yields SubjectDao,
        // SubjectDaoFactory yields PastPaperDao), so go by the field's type.
        this.androidDatabase = DoubleCheck.provider(DatabaseFactory.create(databaseModule, appContext));
        this.subjectDao = DoubleCheck.provider(ResultDaoFactory.create(databaseModule, androidDatabase));
        this.subjectRepositoryImpl = DoubleCheck.provider(com.gartemex.app.repository2.SubjectRepositoryFactory.create(subjectDao));
        // The repository-package SubjectRepository joins the mapper, the SubjectNetworkManager
        // over SubjectApi (field subjectLocalSource) and the DAO-backed store. OfflineExamManager
        // later receives the same instance.
        this.subjectRepository = DoubleCheck.provider(SubjectRepositoryFactory.create(subjectMapper, subjectLocalSource, subjectRepositoryImpl));
        this.pastPapersMapper = DoubleCheck.provider(MapperModule_ProvidePastPapersMapper$domain_prodReleaseFactory.create(mapperModule));
        this.pastPapersRemoteSource = DoubleCheck.provider(PastPaperApiModule.providePastPaperApi(networkModule, retrofitService));
        this.pastPapersLocalSource = DoubleCheck.provider(PastPaperServiceFactory.create(pastPapersRemoteSource));
        this.pastPapersDao = DoubleCheck.provider(SubjectDaoFactory.create(databaseModule, androidDatabase));
        this.bookmarkDao = DoubleCheck.provider(PastPaperRepositoryFactory.create(pastPapersDao));
        // The past-paper repository joins the mapper, the PastPaperService over PastPaperApi and
        // the DAO-backed store, and it is reused by OfflineExamManager.
        this.pastPapersRepository = DoubleCheck.provider(PastPaperRepository_Factory.create(pastPapersMapper, pastPapersLocalSource, bookmarkDao));
        this.deviceApi = DoubleCheck.provider(DeviceApiModule.provideDeviceApi(networkModule, retrofitService));
        this.topicLocalSource = DoubleCheck.provider(PushServiceFactory.create(deviceApi));
        // The field named userRepository holds FcmTokenRepository. It combines the AuthRepository
        // that authRepository() returns, the PushService over DeviceApi, and the shared
        // CloudRepository.
        this.userRepository = DoubleCheck.provider(FcmTokenRepositoryFactory.create(authRepositoryImpl, topicLocalSource, authInterceptor));
        this.userDao = DoubleCheck.provider(StatsDaoFactory.create(databaseModule, androidDatabase));
        this.tokenDao = DoubleCheck.provider(SettingsDaoFactory.create(databaseModule, androidDatabase));
        // sessionRepository holds the repository2 SolutionRepository over StepDao and SolutionDao.
        // Both the repository-package SolutionRepository and DataClearer use it.
        this.sessionRepository = DoubleCheck.provider(SolutionRepositoryFactory.create(userDao, tokenDao));
        this.solutionRemoteSource = DoubleCheck.provider(SolutionApiModule.provideSolutionApi(networkModule, retrofitService));
        this.solutionLocalSource = DoubleCheck.provider(SolutionNetworkManagerFactory.create(solutionRemoteSource));
        this.solutionMapper = DoubleCheck.provider(MapperModule_ProvideSolutionMapper$domain_prodReleaseFactory.create(mapperModule));
        this.solutionRepository = DoubleCheck.provider(SolutionRepository_Factory.create(sessionRepository, solutionLocalSource, solutionMapper));
        // FeedbackRepository is built only from the SolutionNetworkManager, and it shares that
        // instance with SolutionRepository.
        this.searchRepository = DoubleCheck.provider(FeedbackRepositoryFactory.create(solutionLocalSource));
        this.contextTutorialCache = DoubleCheck.provider(TutorialCacheFactory.create(appContext));
        this.tutorialRepository = DoubleCheck.provider(TutorialRepositoryFactory.create(contextTutorialCache));
        // The chain runs from the context-backed tutorial cache through TutorialRepository to the
        // SyncFlagStore that syncFlagStore() returns.
        this.analyticsRepository = DoubleCheck.provider(SyncFlagStoreFactory.create(tutorialRepository));
        this.remoteLessonSource = DoubleCheck.provider(OtpApiModule.provideOtpApi(networkModule, retrofitService));
        this.localLessonSource = DoubleCheck.provider(OtpServiceFactory.create(remoteLessonSource));
        // The OTP chain runs OtpApi, then OtpService, then OtpRepository; it has no local store.
        this.lessonRepository = DoubleCheck.provider(OtpRepositoryFactory.create(localLessonSource));
        this.lessonDao = DoubleCheck.provider(AnswerDaoFactory.create(databaseModule, androidDatabase));
        // lessonLocalRepository holds ExamTypeRepository over ExamTypeDao. DataClearer,
        // ExamRepository and EducationExamTypeHolder all use it.
        this.lessonLocalRepository = DoubleCheck.provider(ExamTypeRepositoryFactory.create(lessonDao));
        this.lessonCache = DoubleCheck.provider(OfflineDaoFactory.create(databaseModule, androidDatabase));
        // topicDao holds the repository2 TopicRepository over TopicDao, and DataClearer and the
        // topic repository in the second pass both read it.
        this.topicDao = DoubleCheck.provider(LessonRepositoryFactory.create(lessonCache));
        this.bookmarkLocalSource = DoubleCheck.provider(SessionDaoFactory.create(databaseModule, androidDatabase));
        this.examDao = DoubleCheck.provider(NoteDaoFactory.create(databaseModule, androidDatabase));
        this.questionDao = DoubleCheck.provider(BookmarkDaoFactory.create(databaseModule, androidDatabase));
        // com.gartemex.app.repository2.PerformanceRepository combines three DAOs from the same database. It is also handed to
        // the other PerformanceRepository in the second init method.
        this.performanceDao = DoubleCheck.provider(PerformanceRepositoryFactory.create(bookmarkLocalSource, examDao, questionDao));
        this.pastPapersCache = DoubleCheck.provider(QuestionDaoFactory.create(databaseModule, androidDatabase));
        // resultsDao holds ExamResultsRepository over ExamResultDao. DataClearer, ExamRepository
        // and OfflineExamManager all use this one instance.
        this.resultsDao = DoubleCheck.provider(ExamResultsRepositoryFactory.create(pastPapersCache));
        this.bookmarkDaoImpl = DoubleCheck.provider(ExamDaoFactory.create(databaseModule, androidDatabase));
        this.bookmarkDataSource = DoubleCheck.provider(TopicDaoFactory.create(databaseModule, androidDatabase));
        // The repository2 BookmarkRepository is built from BookmarkDao and BookmarkTopicDao.
        this.bookmarkRepository = DoubleCheck.provider(com.gartemex.app.repository2.BookmarkRepositoryFactory.create(bookmarkDaoImpl, bookmarkDataSource));
        this.solutionDao = DoubleCheck.provider(ProgressDaoFactory.create(databaseModule, androidDatabase));
        this.analyticsDao = DoubleCheck.provider(QuizCacheFactory.create(appContext));
        // com.gartemex.app.repository2.QuizRepository combines a DAO with a context-backed quiz cache. It is created here but
        // also used by the quiz and exam repositories in the second method, which is one reason
        // that method must run second.
        this.examRepository = DoubleCheck.provider(QuizRepositoryFactory.create(solutionDao, analyticsDao));
        this.answerDao = DoubleCheck.provider(DownloadDaoFactory.create(databaseModule, androidDatabase));
        // answerRepository holds TutorQuestionRepository over TutorQuestionDao. DataClearer and
        // QuestionRepository both receive it.
        this.answerRepository = DoubleCheck.provider(TutorQuestionRepositoryFactory.create(answerDao));
        // DataClearer receives the same store instances the feature repositories hold, so whatever
        // it does to a store is seen by every holder of that store. All eleven of its inputs are
        // assigned earlier in this pass, which is why this line can stay in the first method.
        this.answerRepositoryImpl = DoubleCheck.provider(DataClearerFactory.create(lessonLocalRepository, subjectRepositoryImpl, topicDao, sessionRepository, performanceDao, bookmarkDao, userRemoteSource, resultsDao, bookmarkRepository, examRepository, answerRepository));
        this.userMapper = DoubleCheck.provider(MapperModule_ProvideUserMapper$domain_prodReleaseFactory.create(mapperModule));
        this.educationMapper = DoubleCheck.provider(MapperModule_ProvideEducationMapper$domain_prodReleaseFactory.create(mapperModule));
        // UserEducationFactory yields the UserRepository returned by userRepository(). It reuses the same
        // UserService and com.gartemex.app.repository2.UserRepository instances as AuthRepository.
        this.profileRepository = DoubleCheck.provider(UserEducationFactory.create(userMapper, educationMapper, settingsRepository, userRemoteSource));
    }

    /**
     * Assigns the exam, quiz, topic, performance, offline-exam, bookmark, report, question and
     * form-validation providers. Its cross-pass inputs are retrofitService, androidDatabase,
     * lessonLocalRepository, resultsDao, userRemoteSource, topicDao, performanceDao,
     * bookmarkRepository, answerRepository, pastPapersRepository, subjectRepository and
     * examRepository, all of which are written in initializeMainFeature.
     */
    @SuppressWarnings("unchecked")
    private void initializePracticeReviewFeature(MapperModule mapperModule, NetworkModule networkModule, ClientModule clientModule, SecurityModule securityModule, DatabaseModule databaseModule, SecurePrefsProvider securePrefsProvider, Context context, Resources resourcesParam, String baseUrlParam) {
        this.settingsService = DoubleCheck.provider(ExamApiModule.provideExamApi(networkModule, retrofitService));
        // settingsService holds ExamApi and remoteSettingsSource holds the ExamService over it;
        // ExamRepository is the only consumer.
        this.remoteSettingsSource = DoubleCheck.provider(ExamServiceFactory.create(settingsService));
        this.examMapper = DoubleCheck.provider(MapperModule_ProvideExamMapper$domain_prodReleaseFactory.create(mapperModule));
        // The offline-exam result mapper is shared by ExamRepository and OfflineExamManager.
        this.offlineExamResultMapper = DoubleCheck.provider(MapperModule_ProvideOfflineExamResultMapper$domain_prodReleaseFactory.create(mapperModule));
        this.quizDao = DoubleCheck.provider(UserDaoFactory.create(databaseModule, androidDatabase));
        // quizDao holds ExamResultDao2 from UserDaoFactory, and quizRepositoryImpl holds the
        // ExamResultRepository over it. ExamRepository and OfflineExamManager both take this
        // store.
        this.quizRepositoryImpl = DoubleCheck.provider(ExamResultRepositoryFactory.create(quizDao));
        this.quizMapper = DoubleCheck.provider(MapperModule_ProvideQuizMapper$domain_prodReleaseFactory.create(mapperModule));
        this.quizSource = DoubleCheck.provider(QuizApiModule.provideQuizApi(networkModule, retrofitService));
        this.quizRemoteSource = DoubleCheck.provider(QuizServiceFactory.create(quizSource));
        // quizUseCase wraps quizRemoteSource and the shared com.gartemex.app.repository2.QuizRepository. ExamRepository below
        // receives both quizUseCase and quizRemoteSource directly, and these are the same
        // instances.
        this.quizUseCase = DoubleCheck.provider(QuizRepository_Factory.create(quizMapper, quizRemoteSource, examRepository));
        // ExamRepository takes ten inputs: the remote exam service, two mappers, the exam-type,
        // exam-results, user and exam-result stores, the quiz repository and quiz service, and the
        // repository2 QuizRepository. It must follow quizUseCase, which it reads, and it must
        // precede OfflineExamManager, which reads it.
        this.examSessionRepository = DoubleCheck.provider(ExamRepositoryFactory.create(remoteSettingsSource, examMapper, offlineExamResultMapper, lessonLocalRepository, resultsDao, userRemoteSource, quizRepositoryImpl, quizUseCase, quizRemoteSource, examRepository));
        this.resultsSource = DoubleCheck.provider(TopicApiModule.provideTopicApi(networkModule, retrofitService));
        // resultsRepositoryImpl holds the TopicNetworkManager from ProfileServiceFactory over
        // TopicApi.
        this.resultsRepositoryImpl = DoubleCheck.provider(ProfileServiceFactory.create(resultsSource));
        this.topicMapper = DoubleCheck.provider(MapperModule_ProvideTopicMapper$domain_prodReleaseFactory.create(mapperModule));
        // TopicRepository combines that network manager, the repository2 TopicRepository from the
        // first pass, and the topic mapper.
        this.topicRepository = DoubleCheck.provider(TopicRepositoryFactory.create(resultsRepositoryImpl, topicDao, topicMapper));
        this.performanceMapper = DoubleCheck.provider(MapperModule_ProvidePerformanceMapper$domain_prodReleaseFactory.create(mapperModule));
        this.performanceRemoteSource = DoubleCheck.provider(PerformanceApiModule.providePerformanceApi(networkModule, retrofitService));
        this.performanceLocalSource = DoubleCheck.provider(PerformanceServiceFactory.create(performanceRemoteSource));
        // This PerformanceRepository reuses the com.gartemex.app.repository2.PerformanceRepository built in the first method
        // as its local store.
        this.performanceRepository = DoubleCheck.provider(PerformanceRepository_Factory.create(performanceMapper, performanceLocalSource, performanceDao));
        // These two bindings use getInstance() because their factories take no inputs. DoubleCheck
        // still keeps each result as a single shared instance.
        this.examResultBuilder = DoubleCheck.provider(ExamResultBuilderFactory.getInstance());
        this.examResultsMapper = DoubleCheck.provider(ExamResultsMapperFactory.getInstance());
        // OfflineExamManager is the last link of the exam chain. It takes ten providers, among
        // them the ExamRepository returned by examRepository() and the QuizRepository returned by
        // quizRepository(), so it works on the same instances callers get.
        this.offlineExamManager = DoubleCheck.provider(OfflineExamManagerFactory.create(offlineExamResultMapper, quizRepositoryImpl, examResultBuilder, examResultsMapper, examMapper, resultsDao, pastPapersRepository, subjectRepository, examSessionRepository, quizUseCase));
        // EducationExamTypeHolder comes from QuizExamFactory and pairs the shared
        // ExamTypeRepository with the exam mapper.
        this.educationExamTypeHolder = DoubleCheck.provider(QuizExamFactory.create(lessonLocalRepository, examMapper));
        this.bookmarkApi = DoubleCheck.provider(BookmarkApiModule.provideBookmarkApi(networkModule, retrofitService));
        // The BookmarkService over BookmarkApi is shared by the bookmark repository and
        // QuestionRepository.
        this.bookmarkService = DoubleCheck.provider(BookmarkServiceFactory.create(bookmarkApi));
        this.bookmarkMapper = DoubleCheck.provider(MapperModule_ProvideBookmarkMapper$domain_prodReleaseFactory.create(mapperModule));
        // The remote bookmark service is combined with the com.gartemex.app.repository2.BookmarkRepository instance that
        // DataClearer also holds, so both act on the same local bookmark store.
        this.bookmarkRepositoryImpl = DoubleCheck.provider(BookmarkRepositoryFactory.create(bookmarkService, bookmarkRepository, bookmarkMapper));
        this.reportApi = DoubleCheck.provider(ReportApiModule.provideReportApi(networkModule, retrofitService));
        this.settingsPreferences = DoubleCheck.provider(ReportServiceFactory.create(reportApi));
        // settingsPreferences holds ReportService over ReportApi, and remindersRepository holds
        // the ReportRepository returned by reportRepository().
        this.remindersRepository = DoubleCheck.provider(ReportRepository_Factory.create(settingsPreferences));
        this.remoteConfigSource = DoubleCheck.provider(QuestionApiModule.provideQuestionApi(networkModule, retrofitService));
        this.configRepository = DoubleCheck.provider(BookmarkListServiceFactory.create(remoteConfigSource));
        this.questionMapper = DoubleCheck.provider(MapperModule_ProvideQuestionMapper$domain_prodReleaseFactory.create(mapperModule));
        // QuestionRepository joins BookmarkService, the BookmarkListService over QuestionApi
        // (field configRepository), the TutorQuestionRepository from the first pass, and the
        // question mapper.
        this.questionRepository = DoubleCheck.provider(QuestionRepositoryFactory.create(bookmarkService, configRepository, answerRepository, questionMapper));
        // The builder's Resources instance is wrapped here, and its only consumer is
        // FieldErrorMessages.
        this.resources = InstanceFactory.create(resourcesParam);
        // SingleCheck memoizes without locking, unlike DoubleCheck. If first calls race on
        // different threads, each may construct an object before one is kept.
        this.connectivityChecker = SingleCheck.provider(FieldErrorMessagesFactory.create(resources));
        this.connectivityStatus = SingleCheck.provider(FieldValidatorFactory.create(connectivityChecker));
        // connectivityChecker holds FieldErrorMessages, connectivityStatus holds the
        // FieldValidator built from it, and runtimeStatus holds an ErrorMessageHandler that needs
        // no inputs.
        this.runtimeStatus = SingleCheck.provider(ErrorMessageHandlerFactory.create());
    }

    /**
     * Each accessor returns the component-wide instance held by its provider. Repeated calls give
     * the same object.
     */
    @Override
    public PerformanceRepository performanceRepository() {
        // Returns the repository-package PerformanceRepository, whose local store is the
        // repository2 PerformanceRepository over three DAOs.
        return performanceRepository.get();
    }

    @Override
    public AuthRepository authRepository() {
        return authRepositoryImpl.get();
    }

    @Override
    public DataClearer dataClearer() {
        // The field answerRepositoryImpl holds the DataClearer provider.
        return answerRepositoryImpl.get();
    }

    @Override
    public UserRepository userRepository() {
        // Returns the UserRepository from UserEducationFactory. It is a different type and
        // instance from the repository2 UserRepository held in userRemoteSource.
        return profileRepository.get();
    }

    @Override
    public OtpRepository otpRepository() {
        // The field lessonRepository holds the OtpRepository provider.
        return lessonRepository.get();
    }

    @Override
    public SubjectRepository subjectRepository() {
        return subjectRepository.get();
    }

    @Override
    public TopicRepository topicRepository() {
        return topicRepository.get();
    }

    @Override
    public QuizRepository quizRepository() {
        // The field quizUseCase holds this QuizRepository, and the same instance is inside
        // ExamRepository and OfflineExamManager.
        return quizUseCase.get();
    }

    @Override
    public SolutionRepository solutionRepository() {
        return solutionRepository.get();
    }

    @Override
    public FeedbackRepository feedbackRepository() {
        // The field searchRepository holds the FeedbackRepository provider.
        return searchRepository.get();
    }

    @Override
    public PastPaperRepository pastPaperRepository() {
        return pastPapersRepository.get();
    }

    @Override
    public ReportRepository reportRepository() {
        // The field remindersRepository holds the ReportRepository provider.
        return remindersRepository.get();
    }

    @Override
    public ExamRepository examRepository() {
        // examSessionRepository holds this ExamRepository, which is also the instance
        // OfflineExamManager receives.
        return examSessionRepository.get();
    }

    @Override
    public EducationExamTypeHolder educationExamTypeHolder() {
        return educationExamTypeHolder.get();
    }

    @Override
    public QuestionRepository questionRepository() {
        return questionRepository.get();
    }

    @Override
    public FcmTokenRepository fcmTokenRepository() {
        // The field named userRepository holds FcmTokenRepository, not a UserRepository.
        return userRepository.get();
    }

    @Override
    public BookmarkRepository bookmarkRepository() {
        // Returns the repository-package BookmarkRepository from bookmarkRepositoryImpl. The
        // repository2 BookmarkRepository it wraps lives in the field bookmarkRepository.
        return bookmarkRepositoryImpl.get();
    }

    @Override
    public SyncFlagStore syncFlagStore() {
        // The field analyticsRepository holds the SyncFlagStore provider.
        return analyticsRepository.get();
    }

    @Override
    public OfflineExamManager offlineExamManager() {
        return offlineExamManager.get();
    }

    /**
     * Unlike the other accessors, builds a new FormValidator on every call. Only its
     * FieldValidator and ErrorMessageHandler come from the SingleCheck providers and are reused
     * across calls.
     */
    @Override
    public FormValidator formValidator() {
        return new FormValidator(connectivityStatus.get(), runtimeStatus.get());
    }

    /**
     * Collects the three values the component cannot create itself. Setters reject null straight
     * away, and build() checks that each value was set. Every build() call creates a new
     * DaggerAppComponent with its own providers, so two builds give two separate object graphs,
     * each with its own database and HTTP client.
     */
    private static final class Builder implements AppComponent.Builder {

        private Context context;
        private Resources resources;
        private String baseUrl;

        @Override
        public Builder context(Context context) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument. A second
            // call replaces the earlier value, and the setter returns the builder so calls can be
            // chained.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder resources(Resources resources) {
            this.resources = Preconditions.checkNotNull(resources);
            return this;
        }

        @Override
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = Preconditions.checkNotNull(baseUrl);
            return this;
        }

        @Override
        public AppComponent build() {
            // Each unset value makes build() throw IllegalStateException naming the missing type
            // before any module or component is created. For example,
            // builder().context(c).resources(r).build() without setBaseUrl fails on the String
            // check.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(resources, Resources.class);
            Preconditions.checkBuilderRequirement(baseUrl, String.class);
            // Fresh module instances are made for each build() and passed, together with the three
            // collected values, to the constructor that runs both initialization passes.
            return new DaggerAppComponent(
                    new MapperModule(),
                    new NetworkModule(),
                    new ClientModule(),
                    new SecurityModule(),
                    new DatabaseModule(),
                    new SecurePrefsProvider(),
                    context,
                    resources,
                    baseUrl
            );
        }
    }

}
