package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import sheetconfig.SheetConfig

/**
 * Replays overAskBottomSheetCustom with the captured modifier, view model and sheet config;
 * changed is ignored.
 */
internal class OverAskBottomSheetModifierLambda(
    private val modifier: Modifier,
    private val viewModel: OverAskViewModel,
    private val sheetConfig: SheetConfig,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        overAskBottomSheetCustom(modifier, viewModel, sheetConfig, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
