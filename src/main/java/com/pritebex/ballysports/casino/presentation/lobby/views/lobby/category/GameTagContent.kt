/*
 * Draws a tag chip: a Row filled with a horizontal gradient, with the label centred inside it. The
 * two colours and the label are fixed when the instance is built, and invoke runs inside a
 * ColumnScope.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import dimens.Dimens
import app.device.AppTypography

// Card content: the tag label on a two-colour gradient.
internal class GameTagContent(
    private val firstColor: Int,
    private val secondColor: Int,
    private val label: String
) {
    @Composable
    operator fun invoke(tag: ColumnScope) {
        // Color(Int) reads each value as a packed ARGB integer, so the alpha byte counts. The
        // gradient runs across the Row's width, from firstColor at the left edge to secondColor at
        // the right.
        Row(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(firstColor),
                            Color(secondColor)
                        )
                    )
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding sits inside the background, so the gradient reaches past the text on
            // every side by the tag padding dimens.
            Text(
                text = label,
                style = AppTypography.titleLarge.copy(color = Color.White),
                modifier = Modifier.padding(
                    horizontal = Dimens.tagPaddingHorizontal,
                    vertical = Dimens.tagPaddingVertical
                )
            )
        }
    }
}
