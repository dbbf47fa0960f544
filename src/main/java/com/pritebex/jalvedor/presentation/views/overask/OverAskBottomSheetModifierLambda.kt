/*
 * Renders overAskBottomSheetCustom as a composable slot. It binds the modifier, the view model and
 * the Shape imported as SheetConfig, so the host can invoke it with no arguments.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel

import androidx.compose.ui.graphics.Shape as SheetConfig

internal class OverAskBottomSheetModifierLambda(
    private val modifier: Modifier,
    private val viewModel: OverAskViewModel,
    private val sheetConfig: SheetConfig,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        overAskBottomSheetCustom(modifier, viewModel, sheetConfig)
    }
}
