package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeutils.ComposeUtils
import app.evtavio.session.EvtaVioLogoutData

/**
 * Recomposes EvtaVioLogoutItem with the captured arguments.
 */
internal class EvtaVioLogoutItemContentLambda(
    val modifier: Modifier,
    val callbacks: EvtaVioLogoutData,
    val changed: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting the lowest bit forces EvtaVioLogoutItem to recompose instead of skipping with
        // unchanged arguments.
        val updatedChanged = ComposeUtils.invalidateCompositionSafety(changed or 1);
        EvtaVioEmptyStateItems.EvtaVioLogoutItem(modifier, callbacks, composer, updatedChanged, defaultFlags);
    }
}
