package com.pritebex.ballysports.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import app.numeric.ColorDefaults
import sheet.SheetEffect
import app.market.impl.ShowSheetEffect

/**
 * Draws the sheet only while the observed effect is a ShowSheetEffect; a null or other effect
 * draws nothing.
 */
class SetupBottomSheetDialog(
    private val activity: MainActivity
) : @Composable () -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // The scope is created once and reused on later compositions.
        val coroutineScope = rememberCoroutineScope()
        val state = activity.ballyBottomSheetController.sheetEffect.collectAsState().value
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A new hide effect object is built on every pass, so the remember below compares it with
        // the stored one.
        val sheetFromComposeLaunchedEffect =
            HideSheetFromComposeLaunchedEffect(scope = coroutineScope, sheetState = bottomSheetState)
        if (state is ShowSheetEffect) {
            val something = bottomSheetState.isVisible
            // The back handler is rebuilt only when the hide effect changed; otherwise the stored
            // one is reused.
            val subSheetEffect = remember(sheetFromComposeLaunchedEffect) {
                bottomSheetAction { sheetFromComposeLaunchedEffect() }
            }

            // Back presses run the hide action
            BackHandler(something, subSheetEffect)
            // The same sheetColor value fills both color positions of the sheet call.
            val unsafeOne = Color(ColorDefaults.sheetColor.toULong())
            ModalBottomSheet(
                onDismissRequest = activity.bottomSheetDismiss(),
                sheetState = bottomSheetState,
                containerColor = unsafeOne,
                scrimColor = unsafeOne,
                content = { BottomSheetDialogContent(
                    activity = activity,
                    state = state
                )(this) }
            )
        }
    }
}
