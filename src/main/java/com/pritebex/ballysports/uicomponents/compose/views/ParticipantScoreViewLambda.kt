/*
 * Stores a Modifier and two score strings. When called as a no-argument composable, it renders
 * ParticipantScoreView with them.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restart block: re-invokes the composable with the captured arguments.
internal class ParticipantScoreViewLambda(
    private val changed: Int,
    private val defaults: Int,
    private val modifier: Modifier,
    private val firstScore: String,
    private val secondScore: String,
) : @Composable () -> Unit {
    /**
     * firstScore and secondScore are both Strings, so swapping them still compiles but shows the
     * scores reversed.
     */
    @Composable
    override fun invoke() =
        ParticipantScoreView(modifier, firstScore, secondScore)
}
