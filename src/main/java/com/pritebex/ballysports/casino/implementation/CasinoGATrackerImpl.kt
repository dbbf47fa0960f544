/*
 * Forwards casino analytics events to the Firebase analytics manager, passing all seven fields
 * through unchanged.
 */
package com.pritebex.ballysports.casino.implementation

import androidx.lifecycle.LifecycleCoroutineScope
import casino.api.CasinoGATracker
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import kotlinx.coroutines.launch

class CasinoGATrackerImpl(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : CasinoGATracker {
    override fun trackEvent(eventName: String, eventCategory: String, eventAction: String, eventLabel: String, name: String, section: String, position: String) {
        // logEvent runs in a coroutine on the lifecycle scope, so trackEvent returns without
        // waiting and the logging is tied to that lifecycle.
        lifecycleCoroutineScope.launch {
            firebaseAnalyticsManager.logEvent(eventName, eventCategory, eventAction, eventLabel, name, section, position)
        }
    }
}
