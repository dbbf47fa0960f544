/*
 * Composable function object that renders PreMatchStreamLoggedInView with a captured modifier,
 * stream status and refreshable value.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus

private class PreMatchStreamLoggedInViewLambda(
    private val modifier: Modifier,
    private val status: LiveStreamStatus,
    private val refreshable: Long,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // refreshable is a Long here and is passed through without conversion.
        PreMatchStreamLoggedInView(modifier, status, refreshable)
    }
}
