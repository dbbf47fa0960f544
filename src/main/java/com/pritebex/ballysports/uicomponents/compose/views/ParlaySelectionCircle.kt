/*
 * Draws a small circle whose fill, border and optional centre icon all come from a
 * ParlayCircleType, pregame by default.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.enums.ParlayCircleType
import dimens.Dimens

@Composable
fun ParlaySelectionCircle(
    modifier: Modifier = Modifier,
    parlayCircleType: ParlayCircleType = ParlayCircleType.PREGAME
)  {
    // The fill and the 1 dp border are both drawn with CircleShape, so only a circle shows inside
    // the square Box.
    Box(
        modifier = modifier
            .size(Dimens.medium)
            .background(parlayCircleType.backgroundColor, CircleShape)
            .border(BorderStroke(1.dp, parlayCircleType.borderColor), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A type with no icon resource draws only the circle.
        val painter = parlayCircleType.iconRes?.let { painterResource(it) }
        if (painter != null) {
            // The icon is centred by the Box and drawn at most Dimens.medium across, since the
            // Box's fixed size bounds it.
            Image(painter = painter, contentDescription = "")
        }
    }
}
