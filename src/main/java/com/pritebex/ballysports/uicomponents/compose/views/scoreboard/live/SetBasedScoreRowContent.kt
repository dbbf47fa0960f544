package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable
import app.score2.DomainParticipantSetScores
import app.ui.dropdown.DropDownScope

/**
 * Keeps the scope, set scores, index and highlight flag for use as composable content.
 */
class SetBasedScoreRowContent(
    private val modifier: DropDownScope,
    private val sets: DomainParticipantSetScores,
    private val index: Int,
    private val highlighted: Boolean
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        SetBasedScoreRow(modifier, sets, index, highlighted)
    }
}
