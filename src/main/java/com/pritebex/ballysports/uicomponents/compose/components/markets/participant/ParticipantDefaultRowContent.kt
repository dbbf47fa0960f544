/*
 * Draws a participant name and, optionally, a score inside a row supplied by the caller. The name
 * takes its style, line limit and overflow from the ParticipantRowTextData it receives, and a null
 * name shows as empty text.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.dialog2.ParticipantRowTextData
import com.pritebex.ballysports.uicomponents.compose.textDefault

internal class ParticipantDefaultRowContent(
    private val name: String?,
    private val showScore: Boolean,
    private val score: String?,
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
            text = name ?: "",
            modifier = with(rowScope) {
                // Weight 1 with fill lets the name take all the width left after the score, so a
                // long name is limited by the text settings instead of pushing the score out.
                Modifier.weight(
                    1f,
                    true
                )
            },
            textAlign = TextAlign.Start,
            style = textData.nameTextStyle,
            maxLines = textData.maxLines,
            textOverflow = textData.nameTextOverflow,
        )

        if (showScore) {

            // A missing score shows as "0". The score text uses the fixed score style rather than
            // the styles in textData, keeps a minimum width, and gets a test tag through
            // ParticipantDefaultRowScoreSemantics.
            textDefault(
                text = score ?: "0",

                modifier =
                    Modifier
                        .widthIn(
                            min = AppSpacing.scoreMinWidth
                        )
                        .padding(
                            start = AppSpacing.scoreStartPadding
                        )
                        .semantics(
                            mergeDescendants = false,
                            properties = ParticipantDefaultRowScoreSemantics
                        ),

                style =
                    ComposeTextStyles.scorePrimaryTextStyle
            )
        }
    }
}
