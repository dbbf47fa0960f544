/*
 * Composable function object that renders LiveMatchTrackerErrorView for the tracker state it was
 * built with.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import app.belsanor.LiveMatchTrackerState
import androidx.compose.runtime.Composable

private class LiveMatchTrackerErrorViewLambda(
    private val tracker: LiveMatchTrackerState,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The same captured tracker is passed on each invocation.
        LiveMatchTrackerErrorView(tracker)
    }
}
