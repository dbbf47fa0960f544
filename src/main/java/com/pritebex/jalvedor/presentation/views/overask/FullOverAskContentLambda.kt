/*
 * Holds everything fullOverAskContent needs and replays it as a composable no-argument function,
 * so the content can go to a parent that only takes a slot lambda.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import overaskactions.OverAskActions
import app.sgp.FullOverAskState

import app.state.StateHolder

internal class FullOverAskContentLambda(
    private val modifier: Modifier,
    private val state: FullOverAskState,
    private val stateHolder: StateHolder,
    private val actions: OverAskActions,
    private val oddsFormat: OddsFormatOptions,
    private val cancelDialogVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwards the captured values in constructor order. cancelDialogVisible and onDismiss are
        // read-only vals, so one instance always renders the same dialog visibility and needs
        // replacing when that changes.
        fullOverAskContent(
            modifier,
            state,
            stateHolder,
            actions,
            oddsFormat,
            cancelDialogVisible,
            onDismiss
        )
    }
}
