/*
 * Creates Retrofit services whose requests pass through an OkHttp client that stamps headers from
 * SharedVariables onto each request as it is sent, then logs it. Values are read per request, so
 * changing SharedVariables affects the next call without rebuilding the client.
 */
package com.galdalor.core.common

import com.galdalor.core.data.local.PreferencesUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory @Inject constructor() {


    /**
     * Added before the logger, so logged requests already carry these headers, with Authorization
     * masked.
     */
    var httpClient = OkHttpClient()
        .newBuilder()
        .addNetworkInterceptor(
            Interceptor { chain ->
                val original = chain.request()
                val request = original.newBuilder()
                    .headers(getHeaders(original))
                    .build()

                return@Interceptor chain.proceed(request)
            }
        )
        .addNetworkInterceptor(
            HttpLoggingInterceptor().apply { redactHeader("Authorization") }
                .setLevel(HttpLoggingInterceptor.Level.BODY)
        )
        .build()


    /**
     * Must stay declared above dataClient, since properties initialise in order and dataClient
     * reads it.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)


    val dataClient =
       OkHttpClient()
               .newBuilder()
               .addInterceptor(loggingInterceptor)
           .connectTimeout(90, TimeUnit.SECONDS)
           .readTimeout(90, TimeUnit.SECONDS)
           .build()



    /**
     * Overwrites the named headers on a copy of the request's own; with an empty token any
     * Authorization already present stays, while token abc becomes Bearer abc.
     */
    private fun getHeaders(req: Request): Headers {
        val headers = req.headers.newBuilder()
        val pref = SharedVariables

        // Only send the bearer token when one is stored
        if (pref.authToken.isNotEmpty())
            headers["Authorization"] = "Bearer ${pref.authToken}"

        headers["api-version"] = pref.apiVersion
        headers["x-localization"] = pref.language
        headers["profile-id"] = pref.profileId
        headers["user-log-id"] = pref.userLogId

        return headers.build()
    }

    @Inject
    lateinit var sharedPrefHelper: PreferencesUtils

    /**
     * Reified so T::class.java can name the service interface.
     */
    inline fun <reified T> getService():T {
        val RETROFIT = Retrofit.Builder()
            .client(dataClient)
            .baseUrl(System.getProperty("backend.url", "https://shop.example/api/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return RETROFIT.create(T::class.java)
    }
}
