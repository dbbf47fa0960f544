package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.typography.AppSpacing
import app.typography.ColorPalette
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation

/**
 * The chevron that flips half a turn from its default orientation while [enabled] (expanded) is
 * true, as RotatableChevronIcon does; the parameter order is the one callers pass positionally.
 */
@Composable
fun rotatableChevronIcon(
    modifier: Modifier = Modifier,
    size: Dp = AppSpacing.chevronSize,
    tint: Color = ColorPalette.chevronColor,
    orientation: ChevronOrientation = ChevronOrientation.RIGHT,
    enabled: Boolean = false,
    contentDescription: String? = null,
) {
    val rotation = animateFloatAsState(
        targetValue = if (enabled) orientation.degrees + 180f else orientation.degrees,
        label = "chevron_rotation",
    )
    Icon(
        painter = painterResource(R.drawable.ic_chevron),
        contentDescription = contentDescription,
        modifier = modifier.size(size).rotate(rotation.value),
        tint = tint,
    )
}
