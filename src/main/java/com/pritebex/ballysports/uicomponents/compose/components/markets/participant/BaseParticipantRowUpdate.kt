/*
 * Wraps a call to BaseParticipantRow as a composable object that takes no parameters. It holds the
 * modifier, name, winner flag, reserved width in Dp and row content, and forwards them in that
 * order each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.ParticipantRowTextData

internal class BaseParticipantRowUpdate(
    private val modifier: Modifier,
    private val name: String,
    private val isWinner: Boolean,
    private val reservedWidth: androidx.compose.ui.unit.Dp,
    private val rowContent:
        @Composable RowScope.(
            textData: ParticipantRowTextData
        ) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BaseParticipantRow(
            modifier,
            name,
            isWinner,
            reservedWidth,
            rowContent
        )
    }
}
