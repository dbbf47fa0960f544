/*
 * Wraps a call to ParticipantDefaultRow as a composable object that takes no parameters. It keeps
 * the modifier, nullable name and score, logo and orientation flag, and passes them in that order
 * when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.data.participants.ParticipantLogo

internal class ParticipantDefaultRowUpdate(
    private val modifier: Modifier,
    private val name: String?,
    private val score: String?,
    private val logo: ParticipantLogo,
    private val orientation: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ParticipantDefaultRow(
            modifier,
            name,
            score,
            logo,
            orientation
        )
    }
}
