package com.pritebex.jalvedor.presentation.views.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import odds.JalvedorOddsState
import app.state.StateHolder
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseLoadingButton
import com.pritebex.ballysports.uicomponents.enums.ButtonAnimationType

/**
 * Renders nothing until the state flow emits a non-null value. The label amount comes from a
 * separate snapshot flow, so it can recompose without a state change.
 */
@Composable
fun FullJalvedorButton(
    modifier: Modifier = Modifier, controller: StateHolder, action: JalvedorOddsState? = null
) {
    val state = controller.getState().collectAsStateWithLifecycle().value
    val totalWager = controller.getSnapshot().collectAsStateWithLifecycle().value.totalWager
    val scope = rememberCoroutineScope()

    // With a null state, no button is drawn and no click action is built.
    state?.let { buttonState ->
        BaseLoadingButton(
            modifier = modifier,
            loadingColors = buttonState.loadingColors,
            loadingDuration = buttonState.loadingDuration,
            animationType = ButtonAnimationType.REGULAR,
            isEnabled = buttonState.isClickEnabled,
            isLoading = buttonState.isLoading,
            action = FullJalvedorButtonAction(
                buttonState, scope, action, controller
            ),
            contentSlot = FullJalvedorButtonLabel(buttonState, totalWager)
        )
    }
}

/**
 * Same layout as the full jalvedor button, but the action is required and the label shows the
 * snapshot's toReturn instead of totalWager.
 */
@Composable
fun QuickBetButton(
    modifier: Modifier = Modifier, controller: StateHolder, action: JalvedorOddsState
) {
    val state = controller.getState().collectAsStateWithLifecycle().value
    val toReturn = controller.getSnapshot().collectAsStateWithLifecycle().value.toReturn
    val scope = rememberCoroutineScope()

    state?.let { buttonState ->
        BaseLoadingButton(
            modifier = modifier,
            loadingColors = buttonState.loadingColors,
            loadingDuration = buttonState.loadingDuration,
            animationType = ButtonAnimationType.REGULAR,
            isEnabled = buttonState.isClickEnabled,
            isLoading = buttonState.isLoading,
            action = QuickBetButtonAction(buttonState, scope, action, controller),
            contentSlot = QuickBetButtonLabel(buttonState, toReturn)
        )
    }
}
