package com.pritebex.ballysports.uicomponents.compose.components.livestream

import app.belsanor.LiveMatchTrackerState

/**
 * Marks the live match tracker as reloading and reloads its web view, if any.
 */
internal class LiveMatchTrackerReloadAction(
    private val tracker: LiveMatchTrackerState,
) : () -> Unit {
    override operator fun invoke() {
        // isReloading becomes true even when no web view is set, in which case nothing reloads.
        tracker.isReloading.value = true
        tracker.webView.value?.reload()
    }
}
