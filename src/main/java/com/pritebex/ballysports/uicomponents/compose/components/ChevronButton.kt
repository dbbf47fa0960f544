package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation

/**
 * A chevron pointing the given way; [text] names it for accessibility (the click is the caller's,
 * on the row around it).
 */
@Composable
fun ChevronButton(
    size: Dp,
    iconColor: Color,
    orientation: ChevronOrientation,
    text: String,
    modifier: Modifier = Modifier,
) {
    RotatableChevronIcon(
        modifier = modifier,
        size = size,
        tint = iconColor,
        defaultOrientation = orientation,
        contentDescription = text,
    )
}
