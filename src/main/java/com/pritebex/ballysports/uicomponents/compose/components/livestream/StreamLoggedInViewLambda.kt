package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import app.player.PlayerStates
import m2.L_2
import L1.d_2
import o0.g_2

/**
 * Calls StreamLoggedInView. Unlike the other wrappers, modifier comes after loginPrompt and
 * streamState, and changed gains bit 0x1.
 */
private class StreamLoggedInViewLambda(
    private val loginPrompt: L_2,
    private val streamState: PlayerStates,
    private val modifier: Modifier,
    private val changed: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        StreamLoggedInView(loginPrompt, streamState, modifier, composer, d_2.y(changed or 0x1))
    }
}
