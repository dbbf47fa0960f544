package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.ui.Modifier
import o0.g_2

/**
 * Same body as DisclaimerViewLambda1: DisclaimerView is re-run with the captured arguments.
 */
internal class DisclaimerViewLambda3(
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
        // Bit 0 of changed is set; defaultMask is passed through as captured.
        DisclaimerView(modifier, text, description, listState, composer, L1.d_2.y(changed or 1), defaultMask)
    }
}
