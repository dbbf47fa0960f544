/*
 * Stores an EventStyle and a Color and, when invoked as a composable lambda, renders
 * BackgroundView with both of them.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.search.model.EventStyle

class BackgroundViewContent(
    private val transitionState: EventStyle,
    private val color: Color
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        BackgroundView(transitionState, color)
    }
}
