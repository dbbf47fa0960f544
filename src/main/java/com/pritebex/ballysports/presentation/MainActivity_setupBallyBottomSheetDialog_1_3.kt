package com.pritebex.ballysports.presentation

import androidx.compose.runtime.d_2
import columns.ColumnScope
import com.pritebex.ballysports.uicomponents.compose.layouts.bottomsheet.BottomSheetDialogLayout
import app.ui.footer.FooterActions
import kotlin.NoWhenBranchMatchedException
import runtime.Composer
import app.media.metadata.SectionLayout
import sheet.SheetEffect
import app.market.impl.ShowSheetEffect

/**
 * Column content for the sheet. It assumes the effect is a ShowSheetEffect; any other effect fails
 * the cast.
 */
class BottomSheetDialogContent(
    private val activity: MainActivity,
    private val state: SheetEffect
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only changed bits masked by 81 equal to 16 reach the composer check; anything else
        // always renders.
        if (changed and 81 == 16 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val effect = state as ShowSheetEffect
            val onClose = BottomSheetOnCloseClick(activity)
            // Only SectionLayout is handled; any other layout throws rather than showing an empty
            // sheet.
            if (effect.layout !is SectionLayout) {
                throw NoWhenBranchMatchedException()
            }
            BottomSheetDialogLayout(
                FooterActions(
                    onClose,
                    BottomSheetPrimaryAction(onClose, activity),
                    BottomSheetSecondaryAction(onClose, activity)
                ),
                effect,
                composer,
                0
            )
        }
    }
}
