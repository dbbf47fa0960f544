package com.pritebex.jalvedor.presentation.views.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import odds.JalvedorOddsState
import app.state.StateHolder

/**
 * Internal helper class for recomposition of the "Full Jalvedor Button".
 *
 * This class facilitates the recomposition process by invoking the [FullJalvedorButton] function with the
 * provided modifier, action, and callback parameters.
 *
 * @param modifier The [Modifier] to apply to the button.
 * @param submitAction A [StateHolder] that triggers the bet submission action.
 * @param callbacks Optional [JalvedorOddsState] containing the deposit and login actions for the button.
 * @param changedFlags Flags indicating which input parameters have changed.
 * @param defaultFlags Default flags for recomposition logic.
 *
 * @see FullJalvedorButton
 */
internal class FullJalvedorButtonRecompose(
    private val modifier: Modifier,
    private val submitAction: StateHolder,
    private val callbacks: JalvedorOddsState?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    /**
     * The incoming changed value is ignored. The flags captured when this object was created are
     * passed instead.
     */
    @Composable
    override fun invoke() {
        // Setting the lowest bit marks the call as forced, so FullJalvedorButton re-runs its body
        // on restart rather than skipping. defaultFlags goes through unchanged.
        FullJalvedorButton(
            modifier = modifier,
            controller = submitAction,
            action = callbacks
        )
    }
}
