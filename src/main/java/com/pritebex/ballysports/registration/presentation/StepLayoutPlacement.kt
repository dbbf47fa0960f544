package com.pritebex.ballysports.registration.presentation

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

@Composable
internal fun StepLayout(
    modifier: Modifier = Modifier,
    showConnector: Boolean,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier.height(46.dp),
        measurePolicy = getStepLayoutMeasurePolicy(showConnector)
    )
}

/**
 * Needs at least three children; fewer makes the index lookups below throw, and any extras are
 * ignored.
 */
private fun getStepLayoutMeasurePolicy(showConnector: Boolean): MeasurePolicy =
    MeasurePolicy { measurables, constraints ->

        // Three measurables: [StepperCircleView, label, connector]
        val circleMeasurable = measurables[0]
        val contentMeasurable = measurables[1]
        val connectorMeasurable = measurables[2]

        // Measure circle view
        val circlePlaceable = circleMeasurable.measure(constraints)

        // Measure StepperView content
        val contentPlaceable = contentMeasurable.measure(
            constraints.copy()
        )

        // Measure connector
        val connectorPlaceable = connectorMeasurable.measure(constraints)

        // Layout will place these relative to each other
        val layoutWidth = contentPlaceable.width + circlePlaceable.width

        // This 46 is in pixels, while the modifier's 46.dp is scaled by density. The width counts
        // only circle and label, so a placed connector extends past it.
        layout(layoutWidth, 46
            ) {
            // Content is centred on two thirds of the circle's width
            val contentX = circlePlaceable.width / 3 + circlePlaceable.width / 3 - contentPlaceable.width / 2
            // Circle view at top left
            circlePlaceable.place(
                x = 0,
                y = 0
            )
            // Connector starts at the circle's right edge, half way down the circle
            if (showConnector) {
                // For a 24px-high circle the connector's top edge sits at y = 12.
                connectorPlaceable.place(
                    x = circlePlaceable.width,
                    y = circlePlaceable.height / 2
                )
            }
            // Content below the circle
            contentPlaceable.place(
                x = contentX,
                y = 0
            )
        }
    }
