/*
 * Wraps a call to ParticipantSetBasedRow as a composable object that takes no parameters. It
 * forwards the modifier, name, set scores, nullable serving flag and live flag in that order when
 * invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.score2.DomainParticipantSetScores

internal class ParticipantSetBasedRowUpdate(
    private val modifier: Modifier,
    private val name: String,
    private val state: DomainParticipantSetScores,
    private val isServing: Boolean?,
    private val isLive: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ParticipantSetBasedRow(
            modifier,
            name,
            state,
            isServing,
            isLive
        )
    }
}
