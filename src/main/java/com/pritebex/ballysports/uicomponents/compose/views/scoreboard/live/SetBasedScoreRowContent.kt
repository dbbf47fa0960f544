/*
 * Captures a RowScope together with set scores, an index and a highlight flag, then renders
 * SetBasedScoreRow inside that scope when invoked as a composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable
import app.score2.DomainParticipantSetScores
import androidx.compose.foundation.layout.RowScope

class SetBasedScoreRowContent(
    private val modifier: RowScope,
    private val sets: DomainParticipantSetScores,
    private val index: Int,
    private val highlighted: Boolean
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        // Using with makes the stored RowScope the implicit receiver of the SetBasedScoreRow call.
        with(modifier) { SetBasedScoreRow(sets, index, highlighted) }
    }
}
