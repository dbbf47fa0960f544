package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import app.ui.base.AppUtils

/**
 * Keeps the state and color so this object can stand in for a composable lambda.
 */
class AnimatedColorBackgroundContent(
    private val transitionState: AppUtils,
    private val color: Long
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        AnimatedColorBackground(transitionState, color)
    }
}
