package logging

import analytics.events.Labeled
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException

/**
 * Reports breadcrumbs and non-fatal errors to the crash reporter (FirebaseCrashlyticsLogger).
 */
interface CrashlyticsLogger {
    fun logLog(logType: Labeled)

    fun recordException(code: String? = null, throwable: CrashlyticsNonFatalException)
}
