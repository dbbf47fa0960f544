/*
 * Composes Participant with a fixed modifier and name, the name going in as its participant
 * argument.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ParticipantContent(
    private val modifier: Modifier,
    private val name: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Participant(modifier = modifier, participant = name)
    }
}
