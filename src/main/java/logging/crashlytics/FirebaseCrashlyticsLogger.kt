package logging.crashlytics

import analytics.events.Labeled
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import com.pritebex.ballysports.models.domain.crashlytics.GraphQlApiException
import com.pritebex.ballysports.models.domain.crashlytics.RestApiException
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import logging.CrashlyticsLogger

/**
 * Concrete Firebase CrashlyticsLogger implementation.
 */
class FirebaseCrashlyticsLogger : CrashlyticsLogger {
    /**
     * Logs the label of the given log type to Crashlytics.
     * @param logType The log type whose label is logged.
     */
    override fun logLog(logType: Labeled) {
        Firebase.crashlytics.log(logType.label)
    }

    /**
     * Logs a non-fatal exception to Crashlytics.
     * API exceptions and exceptions with a code are wrapped so the code becomes part of the message.
     * @param code Optional error code appended to the message.
     * @param throwable The exceptional throwable to log.
     */
    override fun recordException(code: String?, throwable: CrashlyticsNonFatalException) {
        when {
            // API exceptions are always wrapped, and other exceptions only when a code is given.
            throwable is RestApiException || throwable is GraphQlApiException || code != null -> {
                val fullMessage = buildString {
                    // For example, message "Timeout" and code "504" give "Timeout with code =
                    // 504".
                    append(throwable.message ?: "Unknown exception")
                    code?.let { append(" with code = $it") }
                }
                // The wrapper keeps the original throwable as its cause and takes its stack trace.
                val customException = object : Exception(fullMessage, throwable) {}
                    .apply { stackTrace = throwable.stackTrace }
                Firebase.crashlytics.recordException(customException)
            }

            else -> Firebase.crashlytics.recordException(throwable)
        }
    }
}
