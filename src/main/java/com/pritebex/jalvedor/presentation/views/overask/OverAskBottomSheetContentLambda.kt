package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import kotlin.jvm.internal.Lambda
import overaskcallbacks.FixedOverAskCallbacks
import overaskcallbacks.FullOverAskCallbacks
import sheetscope.BottomSheetScope
import sheetstate.OverAskSheetState

internal class OverAskBottomSheetContentLambda(
    oddsFormatState: MutableState<OddsFormatOptions>,
    private val viewModel: OverAskViewModel
) : Lambda<Unit>(4), Function4<BottomSheetScope, OverAskSheetState, Composer, Int, Unit> {
    /**
     * Kept as read-only State and read on every invocation, so the current odds format is used.
     */
    private val oddsFormatState: State<OddsFormatOptions> = oddsFormatState

    /**
     * Example: changed = 0x36 gives 0x30, so the lower four bits are dropped. New callback
     * wrappers are built on every call. The default mask 1 covers only the first argument, passed
     * as null.
     */
    override fun invoke(
        scope: BottomSheetScope,
        state: OverAskSheetState,
        composer: Composer,
        changed: Int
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
            ),
            composer,
            changed and 0x70,
            1
        )
    }
}
