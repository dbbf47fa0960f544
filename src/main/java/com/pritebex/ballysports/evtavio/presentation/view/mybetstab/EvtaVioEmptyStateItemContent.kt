package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import coil.ImageLoader
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeutils.ComposeUtils
import evtavio.history.CouponHistoryTab
import evtavio.history.EvtaVioEmptyNavigationInput

/**
 * Recomposes EvtaVioEmptyStateItem with the captured arguments.
 */
internal class EvtaVioEmptyStateItemContent(
    val modifier: Modifier,
    val state: CouponHistoryTab,
    val handlers: EvtaVioEmptyNavigationInput,
    val items: List<*>,
    val enabled: Boolean,
    val locals: ImageLoader,
    val changed: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restart block: re-runs EvtaVioEmptyStateItem with the arguments captured at the last
     * composition.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting the lowest bit makes the restarted call recompose instead of skipping; the
        // incoming changedFlags are not consulted.
        val updatedChanged = ComposeUtils.invalidateCompositionSafety(changed or 1);
        EvtaVioEmptyStateItems.EvtaVioEmptyStateItem(
            modifier, state, handlers, items, enabled, locals, composer, updatedChanged, defaultFlags
        );
    }
}
