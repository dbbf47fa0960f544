/*
 * Renders the modal bottom sheet's body for a shown sheet effect, handing one close handler to the
 * footer's close, deposit and route actions.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.layouts.bottomsheet.BottomSheetDialogLayout
import app.ui.footer.FooterActions
import kotlin.NoWhenBranchMatchedException
import app.media.metadata.SectionLayout
import sheet.SheetEffect
import app.market.impl.ShowSheetEffect

class BottomSheetDialogContent(
    private val activity: MainActivity,
    private val state: SheetEffect
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The cast needs a ShowSheetEffect; SetupBottomSheetDialog builds this content only inside
        // its ShowSheetEffect branch.
        val effect = state as ShowSheetEffect
        val onClose = BallyBottomSheetCloseHandler(activity)
        if (effect.layout !is SectionLayout) {
            // Only a SectionLayout gets past this check; any other layout throws before anything
            // is drawn.
            throw NoWhenBranchMatchedException()
        }
        BottomSheetDialogLayout(
            FooterActions(
                onClose,
                DepositRouteClickHandler(onClose, activity),
                RouteSelectionHandler(onClose, activity)
            ),
            effect
        )
    }
}
