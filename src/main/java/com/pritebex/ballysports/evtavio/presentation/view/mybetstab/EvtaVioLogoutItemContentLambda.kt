/*
 * Each invoke calls EvtaVioLogoutItem with the same stored modifier and callbacks, so repeated
 * calls redraw the logged-out item from unchanged inputs.
 */
package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.evtavio.session.EvtaVioLogoutData

/**
 * Recomposes EvtaVioLogoutItem with the captured arguments.
 */
internal class EvtaVioLogoutItemContentLambda(
    val modifier: Modifier,
    val callbacks: EvtaVioLogoutData,
    val changed: Int,
    val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EvtaVioLogoutItem(modifier, callbacks);
    }
}
