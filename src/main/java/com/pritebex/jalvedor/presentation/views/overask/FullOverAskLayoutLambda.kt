/*
 * Delays rendering fullOverAskLayout until the object is invoked as a composable slot. It binds
 * the screen controller, odds format and callbacks captured at construction, so the host calls it
 * with no arguments and needs no reference to the controller.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController
import overaskcallbacks.FullOverAskCallbacks

internal class FullOverAskLayoutLambda(
    private val modifier: Modifier,
    private val controller: FullOverAskScreenController,
    private val oddsFormat: OddsFormatOptions,
    private val callbacks: FullOverAskCallbacks,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fullOverAskLayout(modifier, controller, oddsFormat, callbacks)
    }
}
