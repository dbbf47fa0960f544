/*
 * Wraps a name and a score string as a composable lambda that renders ParticipantRow with them.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable

class ParticipantRowContent(private val name: String, private val score: String): @Composable ()-> Unit{
    @Composable
    override fun invoke() {
        ParticipantRow(name, score)
    }
}
