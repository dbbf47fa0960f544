/*
 * Holds a participant name, set scores, an optional total, and highlight and winner flags, and
 * renders ParticipantSetBasedRow with them when invoked as a composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable
import app.score2.DomainParticipantSetScores

class ParticipantSetBasedRowContent(
    private val name: String,
    private val sets: DomainParticipantSetScores,
    private val total: Int?,
    private val highlighted: Boolean,
    private val winner: Boolean
) : @Composable() (() -> Unit){
    @Composable
    override fun invoke() {
        ParticipantSetBasedRow(name, sets, total, highlighted, winner)
    }
}
