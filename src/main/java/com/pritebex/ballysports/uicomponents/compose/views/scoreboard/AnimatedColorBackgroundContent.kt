/*
 * Wraps an EventStyle and a Color as a no-argument composable lambda object that renders
 * AnimatedColorBackground with those two stored values when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.search.model.EventStyle

class AnimatedColorBackgroundContent(
    private val transitionState: EventStyle,
    private val color: Color
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        AnimatedColorBackground(transitionState, color)
    }
}
