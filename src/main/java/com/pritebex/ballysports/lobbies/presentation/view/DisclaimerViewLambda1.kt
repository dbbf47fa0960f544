package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.ui.Modifier
import o0.g_2

/**
 * Re-runs DisclaimerView with the same captured arguments, so the view is drawn again exactly as
 * at its first call.
 */
internal class DisclaimerViewLambda1(
    private val modifier: Modifier,
    private val text: String,
    private val description: String,
    private val listState: androidx.compose.foundation.lazy.e_2,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(
        composer: g_2,
        ignored: Int
    ) {
        // Only bit 0 of changed is forced on; all other bits and defaultMask are passed through
        // unchanged.
        DisclaimerView(modifier, text, description, listState, composer, L1.d_2.y(changed or 1), defaultMask)
    }
}
