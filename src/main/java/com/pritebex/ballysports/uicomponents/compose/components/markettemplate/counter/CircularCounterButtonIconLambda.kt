/*
 * Draws a Material 3 icon from a resource id, content description and tint, all fixed when the
 * wrapper is built.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.concurrent.IconPainters

/**
 * Compose lambda wrapper that draws the icon of a circular counter button.
 */
internal class CircularCounterButtonIconLambda(
    private val iconResId: Int,
    private val contentDescription: String,
    private val color: Color
) {
    @Composable
    operator fun invoke() {
        // The painter is looked up through IconPainters on each call, and the tint colours the
        // icon.
        Icon(
            painter = IconPainters.painterResource(iconResId),
            contentDescription = contentDescription,
            tint = color
        )
    }
}
