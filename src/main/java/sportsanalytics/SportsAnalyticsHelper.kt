/*
 * Declares the sports analytics calls: logEvent and logScreenViewEvent suspend, so callers need a
 * coroutine, while setScreenClass is a plain call.
 */
package sportsanalytics

import analytics.cashout.AnalyticsEvent
import analytics.cashout.GeneralEvent
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass

/**
 * Implemented by com/pritebex/ballysports/sports/analytics/SportsFirebaseAnalyticsHelper.kt; declares the members its implementations provide.
 */
interface SportsAnalyticsHelper {
    suspend fun logEvent(event: AnalyticsEvent)

    suspend fun logScreenViewEvent(event: GeneralEvent)

    fun setScreenClass(screenClass: ParamScreenClass)
}
