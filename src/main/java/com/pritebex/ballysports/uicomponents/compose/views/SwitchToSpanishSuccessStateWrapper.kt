/*
 * Composable lambda that renders SuccessStateLayout with the captured view data and onDone as its
 * one callback.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import app.dialog2.SwitchToSpanish

internal class SwitchToSpanishSuccessStateWrapper(
    val state: SwitchToSpanish,
    val onDone: Function0<Unit>,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuccessStateLayout(state, onDone)
    }
}
