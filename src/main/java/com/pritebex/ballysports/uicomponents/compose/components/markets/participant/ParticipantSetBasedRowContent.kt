/*
 * Draws a participant name in a row supplied by the caller, followed by LiveScoreView for the set
 * scores when showSetScores is true; both use the same ParticipantRowTextData.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.score2.DomainParticipantSetScores
import app.dialog2.ParticipantRowTextData
import com.pritebex.ballysports.uicomponents.compose.textDefault

internal class ParticipantSetBasedRowContent(
    private val name: String,
    private val showSetScores: Boolean,
    private val state: DomainParticipantSetScores,
) : @Composable (
    RowScope,
    ParticipantRowTextData
) -> Unit {

    @Composable
    override fun invoke(
        rowScope: RowScope,
        textData: ParticipantRowTextData
    ) {

        textDefault(
            text = name,

            modifier = with(rowScope) {
                // Weight 1 with fill gives the name all the width left after the set scores.
                Modifier.weight(
                    1f,
                    true
                )
            },

            textAlign = TextAlign.Start,
            style = textData.nameTextStyle,
            maxLines = textData.maxLines,
            textOverflow = textData.nameTextOverflow
        )

        // When this is false only the name is drawn, and the state passed in is not used.
        if (showSetScores) {

            LiveScoreView(
                state,
                textData
            )
        }
    }
}
