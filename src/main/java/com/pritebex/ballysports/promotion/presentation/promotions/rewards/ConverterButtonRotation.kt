/*
 * Graphics-layer block that sets rotationZ to 180 degrees when the captured expanded flag is true,
 * otherwise to 0.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ConverterButtonRotation(
    private val expanded: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val rotation = if (expanded) 180f else 0f
        scope.rotationZ = rotation
    }
}
