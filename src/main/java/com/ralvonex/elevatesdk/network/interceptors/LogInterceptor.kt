package com.ralvonex.elevatesdk.network.interceptors

import okhttp3.logging.HttpLoggingInterceptor

/**
 * This file contains network interceptors(log)
 */

/**
 * provides status of request made
 * check [okhttp3.Interceptor]
 */
val loggingInterceptor
    get() =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
