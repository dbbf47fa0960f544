/*
 * Lays out a vertically centred header row. The logo gets Modifier.weight(1f), so it fills the
 * width the buttons leave. The Int weight passes through unchanged and is separate from that
 * layout weight.
 */
package com.pritebex.ballysports.designsystem.component.header

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.header.BallyHeaderInput
import app.header.BaseHeaderState

@Composable
internal fun BallyHeaderRow(
    state: BallyHeaderInput,
    logo: BaseHeaderState,
    weight: Int,
    showButtons: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        BallyBetLogo(
            Modifier.weight(1f),
            state,
            logo,
            weight
        )
        HeaderButtons(logo, state, showButtons)
    }
}
