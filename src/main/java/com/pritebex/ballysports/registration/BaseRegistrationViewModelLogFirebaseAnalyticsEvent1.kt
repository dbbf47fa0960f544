/*
 * Passes one analytics event unchanged to the analytics manager.
 */
package com.pritebex.ballysports.registration

import analytics.cashout.AnalyticsEvent

internal suspend fun BaseRegistrationViewModel.`logFirebaseAnalyticsEvent`(event: AnalyticsEvent) {
    analyticsManager.logEvent(event)
}
