/*
 * Builds a Retrofit instance on an OkHttp client that, in order, runs a connectivity check, sets a
 * User-Agent header, adds a bearer token read from TokenRepository on each request, and hands 401
 * responses to TokenAuthenticator. Each retrofit() call builds a fresh client and overwrites the
 * shared retrofit field. tokenService is never assigned here; while it stays null, the
 * authenticator gives up on a 401 instead of refreshing.
 */
package io.jalvolia.network.service

import android.content.Context
import android.content.SharedPreferences

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        this.level = HttpLoggingInterceptor.Level.BODY
    }
    var tokenService: EliqApi? = null
    var retrofit: Retrofit? = null

    /**
     * The token is read when each request is sent, so a token stored after a refresh reaches later
     * requests without rebuilding the client.
     */
    private fun buildAuthInterceptor(tokenRepo: TokenRepository): Interceptor {
        return Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .addHeader(
                    "Authorization",
                    "Bearer ${tokenRepo.getAccessToken()}"
                )
                .build())
        }
    }

    private fun buildOkHttpClient(
        context: Context,
        prefs: SharedPreferences,
        tokenRepo: TokenRepository,
        clientId: Long
    ): OkHttpClient {
        // Application interceptors run in the order they were added, so the connectivity check
        // runs before any header is attached. callTimeout caps the whole call, including
        // authenticator retries, at 60 seconds.
        return OkHttpClient().newBuilder()
            .addInterceptor(NetworkConnectionInterceptor(context))
            .addInterceptor(UserAgentInterceptor(context))
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(buildAuthInterceptor(tokenRepo))
            .authenticator(TokenAuthenticator(prefs, tokenRepo, clientId))
            .build()
    }

    fun retrofit(
        baseUrl: String,
        clientId: Long,
        context: Context,
        prefs: SharedPreferences,
        tokenRepo: TokenRepository
    ): Retrofit {
        retrofit = Retrofit.Builder()
            .client(buildOkHttpClient(context, prefs, tokenRepo, clientId))
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .build()
        // This cast cannot fail because the field was assigned just above; it only narrows the
        // nullable property.
        return retrofit as Retrofit
    }
}
