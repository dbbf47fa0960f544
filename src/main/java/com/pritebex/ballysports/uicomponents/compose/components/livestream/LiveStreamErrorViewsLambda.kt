/*
 * Composable function object that renders LiveStreamErrorViews with a captured modifier, stream
 * status and retry callback.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus

private class LiveStreamErrorViewsLambda(
    private val modifier: Modifier,
    private val status: LiveStreamStatus,
    private val onRetry: () -> Unit,
    private val refreshable: Long,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // onRetry is handed over unchanged, so a retry runs whatever callback the creator
        // supplied.
        LiveStreamErrorViews(modifier, status, onRetry)
    }
}
