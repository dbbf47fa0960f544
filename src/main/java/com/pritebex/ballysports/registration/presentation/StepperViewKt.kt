/*
 * Renders the registration stepper as a row of steps driven by a StepperController. StepperItem
 * collects each step's state flow and emits one StepperView per step. StepperView animates the
 * content colour and passes StepperViewContent to StepLayout. StepLayout lays that content out
 * with StepLayoutMeasurePolicy, where the connector flag decides whether a connector is measured
 * into the width and placed. StepperCircleView separately draws the numbered circle, fading its
 * background and border colours whenever the state changes.
 */
package com.pritebex.ballysports.registration.presentation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.registration.domain.models.StepperState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.registration.domain.models.backgroundColor
import com.pritebex.ballysports.registration.domain.models.borderColor
import com.pritebex.ballysports.registration.domain.models.contentColor
import logging.Logger
import stepper.titleRes
import stepper.StepperController
import dimens.Dimens

@Composable
fun StepLayout(
    modifier: Modifier = Modifier,
    showConnector: Boolean,
    content: @Composable () -> Unit
) {
    // If the measure policy can't be created, the step is not laid out at all
    val measurePolicy = try {
        StepLayoutMeasurePolicy(showConnector)
    } catch (e: Exception) {
        Logger.tag("StepperView").e(e)
        null
    }
    if (measurePolicy != null) {
        Layout(
            content = content,
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }
}

@Composable
fun StepperCircleView(
    stepperState: StepperState,
    modifier: Modifier = Modifier,
    stepIndex: Int,
) {
    // Both colours move linearly to the state's new colours over 500 ms, so a state change fades
    // rather than jumps.
    val backgroundColor by animateColorAsState(stepperState.backgroundColor, animationSpec = tween(500, easing = LinearEasing))
    val borderColor by animateColorAsState(stepperState.borderColor, animationSpec = tween(500, easing = LinearEasing))

    Surface(
        modifier = modifier.size(Dimens.stepperCircleSize),
        shape = CircleShape,
        color = backgroundColor,
        border = BorderStroke(1.dp, borderColor),
    ) {
        StepperCircleViewContent(stepperState, stepIndex)
    }
}

/**
 * The opt-in is required for the testTagsAsResourceId semantics property set below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StepperItem(
    modifier: Modifier,
    stepperController: StepperController,
    width: Float,
    height: Float
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // With this false, test tags in this subtree are not exposed as resource ids, so
                // tests find the stepper through the Compose test tag only.
                testTagsAsResourceId = false
            }
            .testTag("Registration_stepper_layout"),
        contentAlignment = Alignment.Center
    ) {
        // Negative spacing makes neighbouring steps overlap by Dimens.stepOverlap. The end padding
        // reuses the height argument as dp.
        Row(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = height.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(space = -Dimens.stepOverlap),
            verticalAlignment = Alignment.Top
        ) {
            // Each step is destructured into its content and state flow. collectAsState recomposes
            // just this step when its flow emits.
            stepperController.steps.forEachIndexed { index, (stepperContent, stateFlow) ->
                val state: StepperState by stateFlow.collectAsState()

                // selected is true for every index except the last. With three steps, indices 0
                // and 1 draw a connector and index 2 does not. stepIndex is 1-based, so the first
                // step is labelled 1.
                StepperView(
                    stepperState = state,
                    selected = index != stepperController.steps.size-1,
                    title = stringResource(stepperContent.titleRes()),
                    stepIndex = index+1,
                    horizontalPadding = width,
                )
            }
        }
    }
}

/**
 * selected is passed straight through as showConnector, so it decides whether the connector is
 * included in the measured width and placed.
 */
@Composable
fun StepperView(
    modifier: Modifier = Modifier,
    stepperState: StepperState,
    selected: Boolean,
    title: String,
    stepIndex: Int,
    horizontalPadding: Float = 42f,
) {
    // The content colour animates the same way as the circle colours, 500 ms with linear easing.
    val colorState by animateColorAsState(stepperState.contentColor, animationSpec = tween(500, easing = LinearEasing))

    StepLayout(
        modifier = modifier,
        showConnector = selected,
        content = {
            StepperViewContent(
                state = stepperState,
                stepIndex = stepIndex,
                label = title,
                horizontalPadding = horizontalPadding,
                colorState = colorState
            )
        }
    )
}
