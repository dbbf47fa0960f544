/*
 * Turns footer link clicks into analytics events. Only the "account/responsible-gaming" link logs
 * one, and any other link is ignored.
 */
package com.pritebex.ballysports.footer.tracker

import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import kotlinx.coroutines.launch
import tracking.FooterLinkHandler

class FooterTracker(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) : FooterLinkHandler {
    override fun trackFooterLink(link: String) {
        // when the user clicks on footer logo to open the RG page
        if(link == "account/responsible-gaming") {
            // logEvent runs in a coroutine launched on the lifecycle scope, so trackFooterLink
            // returns without waiting for it.
            this.lifecycleCoroutineScope.launch {
                firebaseAnalyticsManager.logEvent("click_rg_logo", "App - Footer",
                    "Click", "RG Logo",
                    "", "", "")
            }
        }
    }
}
