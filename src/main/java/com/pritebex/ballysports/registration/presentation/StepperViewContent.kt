package com.pritebex.ballysports.registration.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import app.typography.AppSpacing
import com.pritebex.ballysports.registration.domain.models.StepperState
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

/**
 * Renders one step of the stepper: numbered circle or checkmark, label, and a connector drawn only
 * while selected.
 */
@Composable
 internal fun StepperView(
    modifier: Modifier = Modifier,
    state: StepperState,
    selected: Boolean,
    label: String,
    stepIndex: Int,
    horizontalPadding: Dp
) {
    // The connector colour is read through .value, so a change in state or selection recolours the
    // Divider.
    val colorState = rememberNavigationLineColor(state, selected)

    // Children are measured and placed by StepLayout in this order: circle, label, connector
    StepLayout(modifier = modifier, showConnector = selected) {
        // StepLayout reads its children by index, so adding or reordering children here shifts
        // what gets placed where.
        StepperCircleView(
            modifier = Modifier
                .testTag("Registration_stepperSegment_image")
                .padding(start = AppSpacing.stepCircle),
            state = state,
            stepNumber = stepIndex
        )

        ComposeTextUtils.textDefault(
            text = label, modifier = Modifier
                .padding(top = AppSpacing.labelTop)
                .testTag("Registration_stepperSegment_text"), style = state.textStyle
        )
        // The connector is always measured, at horizontalPadding wide, even when StepLayout does
        // not place it.
        Divider(
            modifier = Modifier
                .width(horizontalPadding),
            color = colorState.value
        )
    }
}
