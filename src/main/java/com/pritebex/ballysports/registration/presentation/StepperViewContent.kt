package com.pritebex.ballysports.registration.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.registration.domain.models.textStyle
import app.typography.AppSpacing
import com.pritebex.ballysports.registration.domain.models.StepperState
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

/**
 * The children of one step of the stepper: numbered circle or checkmark, label, and a connector
 * (StepLayout places it only while selected), coloured with the step's animated content colour.
 */
@Composable
 internal fun StepperViewContent(
    state: StepperState,
    stepIndex: Int,
    label: String,
    horizontalPadding: Float,
    colorState: Color
) {
        // StepLayout (StepperView) reads these children by index, so adding or reordering
        // children here shifts what gets placed where: circle, label, connector.
        StepperCircleView(
            modifier = Modifier
                .testTag("Registration_stepperSegment_image")
                .padding(start = AppSpacing.stepCircle),
            stepperState = state,
            stepIndex = stepIndex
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
                .width(horizontalPadding.dp),
            color = colorState
        )
}
