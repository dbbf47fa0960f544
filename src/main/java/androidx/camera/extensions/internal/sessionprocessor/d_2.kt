package androidx.camera.extensions.internal.sessionprocessor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * R8 merged several of the app's static helpers into this name (it is not CameraX). Members the
 * decompiled files call, each doing the helper's work:
 * - [K]: the GraphQL "Long" custom scalar (odds, payouts, cash-out values) read as a Long.
 * - [P]: withContext (`d_2.P(dispatcher, block)`).
 * - [C]: reports a non-fatal exception through the app's CrashlyticsLogger.
 * - [k]: Map.getValue (a missing key throws NoSuchElementException).
 */
object d_2 {
    /** The custom scalar arrives as a JSON number (or its text); the app keeps it as a Long. */
    @JvmStatic
    fun K(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        is String -> value.trim().toBigDecimal().toLong()
        else -> throw IllegalArgumentException("Not a Long scalar: $value")
    }

    @JvmStatic
    suspend fun <T> P(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    fun C(logger: logging.CrashlyticsLogger, throwable: com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException) = logger.recordException(throwable = throwable)

    @JvmStatic
    fun <K, V> k(map: Map<K, V>, key: K): V = map.getValue(key)
}
