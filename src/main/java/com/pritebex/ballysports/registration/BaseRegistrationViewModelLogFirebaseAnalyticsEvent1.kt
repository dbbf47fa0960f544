package com.pritebex.ballysports.registration

import events.AnalyticsEvent

/**
 * Passes the event through unchanged to analyticsManager.
 */
internal suspend fun BaseRegistrationViewModel.`logFirebaseAnalyticsEvent`(event: AnalyticsEvent) {
    analyticsManager.logEvent(event)
}
