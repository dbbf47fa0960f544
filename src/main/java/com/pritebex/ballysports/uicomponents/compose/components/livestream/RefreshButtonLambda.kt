/*
 * Composable function object that renders RefreshButton with a captured status, refreshable flag
 * and refresh callback.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import androidx.compose.runtime.Composable

private class RefreshButtonLambda(
    private val status: LiveStreamStatus,
    private val refreshable: Boolean,
    private val onRefresh: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // onRefresh is passed on as given; no cooldown is added here.
        RefreshButton(status, refreshable, onRefresh)
    }
}
