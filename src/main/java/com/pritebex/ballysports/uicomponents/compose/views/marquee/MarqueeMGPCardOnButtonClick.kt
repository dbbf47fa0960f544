package com.pritebex.ballysports.uicomponents.compose.views.marquee

import androidx.compose.runtime.MutableState
import com.pritebex.ballysports.helpers.prepacks.SoldeDorButtonController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import marquee.MGP

/**
 * Returns a click lambda; each click launches a new coroutine in scope and returns its Job.
 */
internal fun onButtonClickHandler(
    scope: CoroutineScope,
    mgp: MGP,
    controller: SoldeDorButtonController,
    shouldAutoExpand: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>,
    isCardExpandable: MutableState<Boolean>
): () -> Job = {
    scope.launch {
        // A suspended soldeDor ignores the click, with no sync and no auto-expand.
        if (mgp.soldeDor?.soldeDorStatus == com.pritebex.ballysports.models.enums.market.DomainMarketStatus.SUSPENDED) return@launch
        controller.syncSelections()
        // Expand once after syncing, unless the card is already expanded or expandable
        if (shouldAutoExpand.value && !isExpanded.value && !isCardExpandable.value) {
            isExpanded.value = true
        }
    }
}
