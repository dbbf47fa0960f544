/*
 * Handles a quick-link tap inside the fragment's lifecycle coroutine scope. It logs the tap,
 * records an analytics event and then passes the link to the injected deep-link handler.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import androidx.lifecycle.lifecycleScope
import analytics.cashout.ClickQuickLinks
import analytics.events.TapQuicklink
import kotlinx.coroutines.launch

class NavigateFromQuickLinkAction(private val fragment: BaseLobbyFragment<*>) : (String?) -> Unit {
    override fun invoke(quickLink: String?) {
        // The work runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            quickLinkNavigation(fragment, quickLink)
        }
    }
}

private suspend fun quickLinkNavigation(fragment: BaseLobbyFragment<*>, quickLink: String?) {
    // A null link is logged as an empty string. The crash log keeps surrounding spaces, while
    // analytics gets the trimmed text.
    fragment.crashlyticsLogger.logLog(TapQuicklink(quickLink ?: ""))

    fragment.sportsAnalyticsHelper.logEvent(
        ClickQuickLinks(quickLink?.trim() ?: "")
    )

    // The handler receives the untrimmed link, including null.
    fragment.sportsDeepLinkHandler.handleDeepLink(quickLink)
}
