package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import app.ui.base.AppUtils

/**
 * Composable lambda object that passes its stored state and color to TrapezoidBackground.
 */
class TrapezoidBackgroundContent(
    private val transitionState: AppUtils,
    private val color: Long
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        TrapezoidBackground(transitionState, color)
    }
}
