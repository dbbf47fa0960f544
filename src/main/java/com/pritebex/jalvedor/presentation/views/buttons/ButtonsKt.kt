/*
 * Draws two bet buttons that share one layout. Each one collects the holder's state and snapshot
 * flows with lifecycle awareness and feeds the state's flags into BaseLoadingButton. The click
 * handler and the row content are separate objects, built from the current state, a composition
 * coroutine scope, the action and the holder.
 */
package com.pritebex.jalvedor.presentation.views.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import odds.JalvedorOddsState
import app.state.StateHolder
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseLoadingButton
import com.pritebex.ballysports.uicomponents.enums.ButtonAnimationType
import androidx.compose.foundation.layout.Row
import app.jalvedor.state.isClickEnabled
import app.jalvedor.state.isLoading

@Composable
fun FullJalvedorButton(
    modifier: Modifier = Modifier, controller: StateHolder, action: JalvedorOddsState? = null
) {
    // The button recomposes whenever the state flow emits, and a null value here means the button
    // is not drawn.
    val state = controller.state.collectAsStateWithLifecycle().value
    // Only totalWager is read, but any snapshot emission still recomposes this function.
    val totalWager = controller.snapshot.collectAsStateWithLifecycle().value.totalWager
    // This scope is tied to the composition, so coroutines the click object launches in it are
    // cancelled when the button leaves the tree.
    val scope = rememberCoroutineScope()

    // While state is null the button is absent entirely rather than shown disabled.
    state?.let { buttonState ->
        BaseLoadingButton(
            modifier = modifier,
            padding = buttonState.loadingColors,
            animationType = ButtonAnimationType.REGULAR,
            iconColor = buttonState.isLoading,
            isLoading = buttonState.isClickEnabled,
            onClick = FullJalvedorButtonClick(
                buttonState, scope, action, controller
            ),
            content = { Row { with(FullJalvedorButtonContent(buttonState, totalWager)) { Content() } } }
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
    // The same null rule applies here: with no state there is no quick bet button.
    val state = controller.state.collectAsStateWithLifecycle().value
    val toReturn = controller.snapshot.collectAsStateWithLifecycle().value.toReturn
    val scope = rememberCoroutineScope()

    state?.let { buttonState ->
        BaseLoadingButton(
            modifier = modifier,
            padding = buttonState.loadingColors,
            animationType = ButtonAnimationType.REGULAR,
            iconColor = buttonState.isLoading,
            isLoading = buttonState.isClickEnabled,
            onClick = QuickBetButtonClick(buttonState, scope, action, controller),
            content = { Row { with(QuickBetButtonContent(buttonState, toReturn)) { Content() } } }
        )
    }
}
