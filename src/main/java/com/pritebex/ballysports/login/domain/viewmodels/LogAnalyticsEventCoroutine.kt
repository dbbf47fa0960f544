/*
 * Each time it is invoked, logs the event fixed at construction through the owner's
 * analyticsManager.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import analytics.cashout.AnalyticsEvent

class LogAnalyticsEventCoroutine(private val owner: LoginViewModel, private val event: AnalyticsEvent) {
    suspend operator fun invoke() {
        owner.analyticsManager.logEvent(event)
    }
}
