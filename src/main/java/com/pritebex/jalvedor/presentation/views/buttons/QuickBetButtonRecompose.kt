package com.pritebex.jalvedor.presentation.views.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import odds.JalvedorOddsState
import app.state.StateHolder

/**
 * Helper class to recompose the QuickBetButton.
 *
 * Responsible for recomposition of [QuickBetButton] when its parameters change.
 *
 * @param modifier Modifier for layout customization.
 * @param submitAction The [StateHolder] for submitting an action.
 * @param callbacks Callbacks for interacting with [JalvedorOddsState].
 * @param changedFlags Flags indicating which parameters have changed.
 * @param defaultFlags Default flags for recomposition and state changes.
 *
 * @see QuickBetButton
 */
internal class QuickBetButtonRecompose(
    private val modifier: Modifier,
    private val submitAction: StateHolder,
    private val callbacks: JalvedorOddsState,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    /**
     * changed is ignored. The flags captured at creation drive the restart.
     */
    @Composable
    override fun invoke() {
        // The lowest bit forces QuickBetButton to re-run rather than skip. Unlike the full button,
        // callbacks is passed as non-null.
        QuickBetButton(
            modifier = modifier,
            controller = submitAction,
            action = callbacks
        )
    }
}
