/*
 * Holds an EventStyle and a Color as a composable lambda that takes an AnimatedVisibilityScope,
 * the content form that AnimatedVisibility expects.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.search.model.EventStyle

class AnimatedColorBackgroundVisibleContent(
    private val transitionState: EventStyle,
    private val color: Color
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Each time the visibility content is composed, this draws TrapezoidBackground from the stored
     * style and color.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        TrapezoidBackground(transitionState, color)
    }
}
