package logging

import analytics.events.Labeled
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException

/**
 * Reports breadcrumbs and non-fatal errors to the crash reporter (FirebaseCrashlyticsLogger).
 */
interface CrashlyticsLogger {
    fun logLog(logType: Labeled)

    fun recordException(code: String? = null, throwable: CrashlyticsNonFatalException)

    /** recordException with no code, under the name some callers use. */
    fun logException(throwable: CrashlyticsNonFatalException) = recordException(throwable = throwable)

    /** recordException with no code, under the name some callers use. */
    fun logNonFatal(exception: CrashlyticsNonFatalException) = recordException(throwable = exception)
}
