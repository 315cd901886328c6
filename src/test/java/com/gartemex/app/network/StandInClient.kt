package com.gartemex.app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.network.dto.auth.signup.SignUpRequestBody
import com.gartemex.app.network.http.client.BaseUrlProvider
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.network.http.client.LogLevelProvider
import com.gartemex.app.network.http.client.LoggingInterceptorProvider
import com.gartemex.app.network.http.client.OkHttpBuilderProvider
import com.gartemex.app.network.http.client.OkHttpClientProvider
import com.gartemex.app.network.http.client.RetrofitBuilderProvider
import com.gartemex.app.network.http.client.RetrofitProvider
import com.gartemex.app.network.http.client.monitor.NetworkMonitorProvider
import com.gartemex.app.network.http.interceptor.CertificatePinnerProvider
import com.gartemex.app.network.http.interceptor.ConverterFactoryProvider
import com.gartemex.app.network.http.interceptor.GsonProvider
import com.gartemex.app.network.http.interceptor.SecurityModule
import com.gartemex.app.network.interceptor.error.ErrorInterceptorFactory
import com.gartemex.app.network.interceptor.header.HeaderInterceptorFactory
import com.gartemex.app.network.manager.AuthService
import com.gartemex.app.network.manager.OtpService
import com.gartemex.app.storage.AccessTokenStore
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Request
import retrofit2.Retrofit
import standin.RestServer

/**
 * The app's HTTP client wired as DaggerAppComponent wires it, pointed through ClientModule's
 * base-URL setting at a stand-in server on a free port. Needs Robolectric for the context.
 */
class StandInClient {
    /**
     * Port 0 lets the system pick a free port, so test classes do not collide.
     */
    val server: RestServer = RestServer.start(0)
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The token is kept in the app context's private SharedPreferences, in the file named here.
     */
    val tokens = AccessTokenStore(context.getSharedPreferences("SecureSharedPrefs", Context.MODE_PRIVATE))

    /** Each request as it went out on the wire. */
    val sent = mutableListOf<Request>()
    /**
     * A single module instance feeds every ApiModule factory called through api().
     */
    private val network = NetworkModule()
    private val retrofit: Provider<Retrofit>

    init {
        System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        val client = ClientModule()
        val security = SecurityModule()
        // The extra interceptor records the request and passes it on unchanged.
        val builder = OkHttpBuilderProvider.provideOkHttpBuilder(client).get()
            .addNetworkInterceptor { chain -> sent.add(chain.request()); chain.proceed(chain.request()) }
        // Each dependency is passed as a Provider lambda returning a value built here, just as the
        // component would supply it.
        val okHttp = OkHttpClientProvider.provideOkHttpClient(
            client, { builder }, HeaderInterceptorFactory.create { "student" },
            LoggingInterceptorProvider.provideLoggingInterceptor(client, LogLevelProvider.provideLogLevel(client)),
            NetworkMonitorProvider.provideNetworkMonitor { tokens },
            ErrorInterceptorFactory.create(GsonProvider.provideGson(security)) { context }
        )
        val retrofitBuilder = RetrofitBuilderProvider.provideRetrofitBuilder(
            client, okHttp, CertificatePinnerProvider.provideCertificatePinner(security),
            ConverterFactoryProvider.provideConverterFactory(security)
        )
        retrofit = RetrofitProvider.provideRetrofit(client, retrofitBuilder, BaseUrlProvider.provideBaseUrl(client))
    }

    /** The Api that the given *ApiModule factory makes, as the app component makes it. */
    fun <T> api(module: (NetworkModule, Provider<Retrofit>) -> Factory<T>): T = module(network, retrofit).get()

    /** Verifies the phone by OTP, signs up and stores the token as AuthRepository does. */
    fun signUp(phone: String, password: String = "secret12") {
        val otp = OtpService(api(OtpApiModule::provideOtpApi))
        // The code is sent first, because verifyOTP below needs the code the server generated,
        // which is read back through otpFor.
        otp.sendOTP(phone, "233", false).blockingGet()
        // The token from verification is what allows the sign-up request.
        val otpToken = otp.verifyOTP(phone, server.otpFor(phone)).blockingGet().token
        val body = SignUpRequestBody(
            firstName = "Ama", lastName = "Mensah", phoneNumber = phone, password = password, examTypeId = 1,
            otpToken = otpToken, os = "android", countryCode = 233, subjects = mutableListOf(1, 2)
        )
        // The returned access token is saved into the same store the network monitor was given at
        // construction.
        tokens.saveAccessToken(AuthService(api(AuthApiModule::provideAuthApi)).signup(body).blockingGet().token)
    }
}
