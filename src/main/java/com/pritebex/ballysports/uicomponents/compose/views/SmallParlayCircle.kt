package com.pritebex.ballysports.uicomponents.compose.views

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

/**
 * The small circle that marks a leg of a parlay: filled and bordered in the colours of [type],
 * with the type's icon (won, lost, void, chevrons) centred in it when it has one.
 */
@Composable
fun SmallParlayCircle(modifier: Modifier = Modifier, type: ParlayCircleType) {
    Box(
        modifier = modifier
            .size(16.dp)
            .border(1.dp, type.borderColor, CircleShape)
            .background(type.backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        type.iconRes?.let { Image(painter = painterResource(it), contentDescription = null) }
    }
}
