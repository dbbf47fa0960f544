package com.ralvonex.elevatesdk.common.context

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * Attempts to retrieve the current Android [Application] instance.
 *
 * This method uses reflection to invoke a hidden API that may return `null` if unavailable.
 *
 * ⚠️ Note: This method should be used with caution as it relies on internal Android
 * implementation details.
 *
 * @return The current [Application] instance, or `null` if it cannot be retrieved.
 */
@SuppressLint("PrivateApi")
fun getRApplication(): Application? = try {
    // ActivityThread is found by name. currentApplication is static, hence the null receiver, and
    // as? maps a non-Application result to null.
    val currentApplicationMethod = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication")
    currentApplicationMethod.invoke(null, *arrayOfNulls<Any>(0)) as? Application
} catch (e: Throwable) {
    // Any Throwable from the reflection yields null instead of propagating.
    null
}

/**
 * Returns a context from the current application, or null if no application is found.
 *
 * @return a context from the current application, or null if no application is found
 * @see getRApplication()
 */
val rContext: Context? get() = getRApplication()
