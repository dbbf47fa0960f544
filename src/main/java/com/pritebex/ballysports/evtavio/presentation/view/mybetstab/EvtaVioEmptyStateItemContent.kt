package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.runtime.Composable
import coil.ImageLoader

import androidx.compose.ui.Modifier
import evtavio.history.CouponHistoryTab
import evtavio.history.EvtaVioEmptyNavigationInput
import app.view3.DomainQuickLinkData

/**
 * Recomposes EvtaVioEmptyStateItem with the captured arguments.
 */
internal class EvtaVioEmptyStateItemContent(
    val modifier: Modifier,
    val state: CouponHistoryTab,
    val handlers: EvtaVioEmptyNavigationInput,
    val items: List<DomainQuickLinkData>,
    val enabled: Boolean,
    val locals: ImageLoader,
    val changed: Int,
    val defaultFlags: Int
) : @Composable () -> Unit {
    /**
     * Restart block: re-runs EvtaVioEmptyStateItem with the arguments captured at the last
     * composition.
     */
    @Composable
    override fun invoke() {
        EvtaVioEmptyStateItem(
            modifier, state, handlers, items, enabled, locals
        );
    }
}
