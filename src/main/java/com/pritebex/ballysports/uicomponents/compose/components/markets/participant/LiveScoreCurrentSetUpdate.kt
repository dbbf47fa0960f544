/*
 * Captures a participant's set scores and row text data when constructed and, each time it is
 * invoked as a composable, renders LiveScoreView with them unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.runtime.Composable
import app.score2.DomainParticipantSetScores
import app.dialog2.ParticipantRowTextData

internal class LiveScoreCurrentSetUpdate(
    private val state: DomainParticipantSetScores,
    private val textData: ParticipantRowTextData
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LiveScoreView(
            state,
            textData
        )
    }
}
