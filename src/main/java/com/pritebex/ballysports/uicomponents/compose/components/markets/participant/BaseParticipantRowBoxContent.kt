/*
 * Decides how a participant name is laid out in a row by measuring it against the width left over,
 * then hands the chosen text settings to row content supplied by the caller. It reads the pixel
 * max width from the BoxWithConstraints scope, subtracts the reserved width and measures the name
 * on one line. From that result it builds one ParticipantRowTextData, which it passes to
 * rowContent together with the Row's scope.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import app.typography.ComposeTextStyles
import app.typography.ColorPalette
import app.dialog2.ParticipantRowTextData

/**
 * Implements the composable function type that takes a BoxWithConstraintsScope, so an instance can
 * be supplied wherever such a content lambda is expected; reservedWidth is in pixels, because it
 * is subtracted from a pixel constraint.
 */
internal class BaseParticipantRowBoxContent(
    private val reservedWidth: Float,
    private val name: String,
    private val rowContent:
        @Composable RowScope.(textData: ParticipantRowTextData) -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope
    ) {
        Row(
            modifier =
                Modifier.fillMaxWidth(),

            verticalAlignment =
                Alignment.CenterVertically
        ) {
            // Int pixels minus a Float gives a Float, which is truncated later; for example 600
            // minus 150.5 gives 449.5 and a measuring width of 449. reservedWidth must not exceed
            // maxWidth, since Constraints rejects a negative maxWidth.
            val availableWidth =
                boxWithConstraintsScope.constraints.maxWidth -
                        reservedWidth

            val defaultStyle =
                ComposeTextStyles.textDefaultTextStyle

            // Measure the name on a single line to find out whether it fits the free width.
            val textLayoutResult =
                rememberTextMeasurer()

                    .measure(
                        text =
                            AnnotatedString(
                                name
                            ),

                        style =
                            defaultStyle,

                        overflow =
                            TextOverflow.Clip,

                        softWrap =
                            true,

                        maxLines =
                            1,

                        constraints =
                            Constraints(
                                maxWidth =
                                    availableWidth.toInt()
                            )
                    )

            // True when the name needs more than its one allowed line at the default style, which
            // switches every setting below to the two-line layout.
            val isMultiLine =
                textLayoutResult.multiParagraph.didExceedMaxLines

            val maxLines =
                if (isMultiLine) 2 else 1

            val lineHeight =
                if (isMultiLine) 11 else 13

            val overflow =
                if (isMultiLine)
                    TextOverflow.Ellipsis
                else
                    TextOverflow.Visible

            val textStyle =
                if (isMultiLine)
                    ComposeTextStyles.tinyTextStyle
                else
                    defaultStyle

            // The score uses the score style in both name layouts.
            val scoreTextStyle =
                if (!isMultiLine)
                    ComposeTextStyles.scorePrimaryTextStyle
                else
                    ComposeTextStyles.scorePrimaryTextStyle

            // The primary score style is the same style recoloured with the highlight colour,
            // while the secondary one keeps its own colour.
            val textData =
                ParticipantRowTextData(
                    maxLines = maxLines,
                    nameTextOverflow = overflow,
                    nameTextStyle = textStyle.copy(
                        lineHeight = lineHeight.sp
                    ),
                    scoreSecondaryTextStyle = scoreTextStyle,
                    scorePrimaryTextStyle = scoreTextStyle.copy(
                        color = ColorPalette.highlight
                    )
                )

            rowContent(
                this,
                textData
            )
        }
    }
}
