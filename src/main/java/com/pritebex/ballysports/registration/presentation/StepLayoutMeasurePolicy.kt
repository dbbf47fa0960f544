package com.pritebex.ballysports.registration.presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class StepLayoutMeasurePolicy(val isVertical: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Measure each child
        val placeables: List<Placeable> = measurables.map { measurable ->
            measurable.measure(constraints)
        }

        // The layout needs at least three children in this order: circle, label, connector. Fewer
        // children make these lookups throw.
        val circleCard = placeables[0]
        val label = placeables[1]
        val connector = placeables[2]

        val maxSize = placeables.first().height
        // The layout height is the tallest child. For example, heights 24, 40 and 2 give 40.
        val maxElevation = placeables.drop(1)
            .fold(initial = maxSize) { max, element -> if (max < element.height) element.height else max }

        // With the flag set, the circle and connector sit side by side. Otherwise the label alone
        // sets the width.
        val layoutWidth = if (isVertical) {
            circleCard.width + connector.width
        } else {
            label.width
        }

        return layout(layoutWidth, maxElevation) {
            placeStepLayout(circleCard, label, isVertical, connector)
        }
    }
}

/**
 * Places the step's children (the placement of StepLayoutPlacement.kt's copy of this layout): the
 * circle at the top left, the connector from the circle's right edge half way down it when shown,
 * and the label centred on two thirds of the circle's width.
 */
private fun Placeable.PlacementScope.placeStepLayout(
    circleCard: Placeable,
    label: Placeable,
    isVertical: Boolean,
    connector: Placeable,
) {
    val labelX = circleCard.width / 3 + circleCard.width / 3 - label.width / 2
    circleCard.place(x = 0, y = 0)
    if (isVertical) {
        connector.place(x = circleCard.width, y = circleCard.height / 2)
    }
    label.place(x = labelX, y = 0)
}
