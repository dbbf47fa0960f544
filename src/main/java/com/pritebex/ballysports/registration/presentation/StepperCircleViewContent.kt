/*
 * Draws the inside of a step's circle from its StepperState: the step number as text, or a
 * checkmark icon once the step is completed. The caller's modifier sets the bounds, and this code
 * centres one child in them.
 */
package com.pritebex.ballysports.registration.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.typography.ComposeTextStyles
import app.typography.AppSpacing
import app.numeric.ColorDefaults
import com.pritebex.ballysports.registration.domain.models.StepperState
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

/**
 * Future (NOT_STARTED) and Current (STARTED) render the same number text, so only Past (COMPLETED) differs visually, with a checkmark
 * in place of the number.
 */
@Composable
 internal fun StepperCircleViewContent(
    state: StepperState,
    stepNumber: Int,
    modifier: Modifier = Modifier,
) {
    // Centre alignment keeps the number or icon in the middle of whatever size the modifier gives.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            // stepNumber is shown exactly as passed, with nothing added, so a zero-based index
            // would show 0 for the first step.
            StepperState.NOT_STARTED -> ComposeTextUtils.textDefault(
                text = stepNumber.toString(),
                style = ComposeTextStyles.chipLabelSelected
            )

            StepperState.STARTED -> ComposeTextUtils.textDefault(
                text = stepNumber.toString(),
                style = ComposeTextStyles.chipLabelSelected
            )

            // A null contentDescription gives the checkmark no spoken label.
            StepperState.COMPLETED -> Icon(
                painter = painterResource(id = com.pritebex.ballysports.ui.R.drawable.ic_checkmark__custom),
                contentDescription = null,
                modifier = Modifier.size(AppSpacing.stepCircle),
                tint = ColorDefaults.iconTint
            )
        }
    }

}
