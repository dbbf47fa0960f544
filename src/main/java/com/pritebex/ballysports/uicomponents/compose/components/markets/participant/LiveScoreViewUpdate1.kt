/*
 * Keeps a participant's set scores and row text data from construction and renders LiveScoreView
 * with exactly those two values whenever it is invoked as a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.runtime.Composable
import app.score2.DomainParticipantSetScores
import app.dialog2.ParticipantRowTextData

internal class LiveScoreViewUpdate1(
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
