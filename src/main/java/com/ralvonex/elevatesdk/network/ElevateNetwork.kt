package com.ralvonex.elevatesdk.network

import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.common.ENABLE_LOGS
import com.ralvonex.elevatesdk.common.ensureEndsWith
import com.ralvonex.elevatesdk.config.BOAPIConfig
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.testingSdkVersion
import com.ralvonex.elevatesdk.network.api.ElevateApi
import com.ralvonex.elevatesdk.network.repo.ElevateRepo
import com.ralvonex.elevatesdk.network.headers.ADD_HEADERS
import com.ralvonex.elevatesdk.network.headers.HEADER_PARENT_APP_VERSION
import com.ralvonex.elevatesdk.network.headers.HEADER_PLATFORM
import com.ralvonex.elevatesdk.network.headers.HEADER_SDK_VERSION
import com.ralvonex.elevatesdk.network.headers.KEY_CONTENT_TYPE
import com.ralvonex.elevatesdk.network.interceptors.ENABLE_DEV_INTERCEPTOR
import com.ralvonex.elevatesdk.network.interceptors.devInterceptor
import com.ralvonex.elevatesdk.network.interceptors.loggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Requests marked with the ADD_HEADERS header lose the marker and get its value as Content-Type,
 * plus the headers of the API configuration (the API key) and the platform, SDK and host-app
 * versions. Unmarked requests (the address search on its own URL) go out as they are.
 */
internal val headerInterceptor = Interceptor { chain ->
    val request = chain.request()
    val contentType = request.header(ADD_HEADERS) ?: return@Interceptor chain.proceed(request)
    val builder = request.newBuilder()
        .removeHeader(ADD_HEADERS)
        .header(KEY_CONTENT_TYPE, contentType)
        .header(HEADER_PLATFORM, "Android")
        .header(HEADER_SDK_VERSION, testingSdkVersion ?: BOElevate.sdkVersion)
        .header(HEADER_PARENT_APP_VERSION, boAppContext.appVersion)
    BOAPIConfig.get().headers.forEach { (name, value) -> builder.header(name, value) }
    chain.proceed(builder.build())
}

private val elevateHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .apply {
            if (ENABLE_DEV_INTERCEPTOR) addInterceptor(devInterceptor)
            if (ENABLE_LOGS) addInterceptor(loggingInterceptor)
        }
        .build()
}

/**
 * The Retrofit client for ElevateApi, built on first use against the base URL given to
 * BOElevate.initialize; so it must not be read before initialize.
 */
val elevateApi: ElevateApi by lazy {
    Retrofit.Builder()
        .baseUrl(BOAPIConfig.get().baseUrl.ensureEndsWith("/"))
        .client(elevateHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ElevateApi::class.java)
}

val elevateRepo: ElevateRepo by lazy { ElevateRepo(elevateApi) }
