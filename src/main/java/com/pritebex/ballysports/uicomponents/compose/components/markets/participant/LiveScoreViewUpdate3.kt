/*
 * Stores set scores and row text data given at construction; invoking it as a composable renders
 * LiveScoreView with those same values, passed through in order.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.runtime.Composable
import app.score2.DomainParticipantSetScores
import app.dialog2.ParticipantRowTextData

internal class LiveScoreViewUpdate3(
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
