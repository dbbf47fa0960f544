/*
 * Supplies the over-ask sheet content as a composable that takes a scope and a state. It renders
 * overAskLayout with the current odds format and two callback bundles, and each callback forwards
 * one action to the shared view model.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import overaskcallbacks.FixedOverAskCallbacks
import overaskcallbacks.FullOverAskCallbacks
import androidx.compose.animation.AnimatedContentScope as BottomSheetScope
import app.visibility.VisibilityMarker as OverAskSheetState

internal class OverAskBottomSheetContentLambda(
    oddsFormatState: State<OddsFormatOptions>,
    private val viewModel: OverAskViewModel
) : @Composable (BottomSheetScope, OverAskSheetState) -> Unit {
    /**
     * Kept as State rather than a plain value, so each invocation reads the latest odds format and
     * Compose recomposes when it changes.
     */
    private val oddsFormatState: State<OddsFormatOptions> = oddsFormatState

    /**
     * Each call builds new callback wrappers around the same view model. The full bundle sends
     * SHOW_DIALOG, and the fixed bundle takes VIEW_MY_BETS, DISMISS and RE_ADD_SELECTIONS in that
     * positional order, which must match FixedOverAskCallbacks.
     */
    @Composable
    override fun invoke(
        scope: BottomSheetScope,
        state: OverAskSheetState
    ) {
        // Only the state's changed bits are passed on to the sheet content
        overAskLayout(
            null,
            state,
            oddsFormatState.value,
            FullOverAskCallbacks(OverAskBottomSheetFullShowDialogLambda(viewModel)),
            FixedOverAskCallbacks(
                OverAskBottomSheetViewEvtaVioLambda(viewModel),
                OverAskBottomSheetFixedDismissLambda(viewModel),
                OverAskBottomSheetReAddSelectionsLambda(viewModel)
            )
        )
    }
}
