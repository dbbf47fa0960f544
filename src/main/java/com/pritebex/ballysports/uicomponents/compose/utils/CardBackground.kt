/*
 * Draws a card's rounded frame: it clips to one rounded shape, paints the card colour in it and
 * draws a 1 dp border on the same outline.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing
import app.typography.ColorPalette

/** A card's rounded background: the card colour inside the card border. */
fun Modifier.cardBackground(): Modifier {
    // One shape is shared by the clip, border and background so all three follow the same corner
    // radius.
    val shape = RoundedCornerShape(AppSpacing.medium)
    // The clip comes first, so whatever the modified element draws is cut to the rounded corners.
    return clip(shape)
        .border(1.dp, ColorPalette.cardBorder, shape)
        .background(ColorPalette.cardBackground, shape)
}
