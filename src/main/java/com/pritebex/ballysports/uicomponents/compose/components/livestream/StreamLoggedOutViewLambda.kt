/*
 * Composable function object that renders StreamLoggedOutView with a captured modifier, stream
 * status, refreshable value, and login and sign-up callbacks.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus

private class StreamLoggedOutViewLambda(
    private val modifier: Modifier,
    private val status: LiveStreamStatus,
    private val refreshable: Long,
    private val onLogin: () -> Unit,
    private val onSignUp: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // refreshable is a Long, and onLogin must come before onSignUp because both have the same
        // type.
        StreamLoggedOutView(modifier, status, refreshable, onLogin, onSignUp)
    }
}
