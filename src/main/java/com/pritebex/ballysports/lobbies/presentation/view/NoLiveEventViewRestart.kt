/*
 * Draws NoLiveEventView again whenever invoked; that view takes no arguments.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
internal class NoLiveEventViewRestart(
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NoLiveEventView()
    }
}
