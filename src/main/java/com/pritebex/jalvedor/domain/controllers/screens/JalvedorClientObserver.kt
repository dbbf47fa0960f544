/*
 * Keeps wagerAmountState equal to the number of selections in the client's selectionsFlow,
 * updating it on every emission.
 */
package com.pritebex.jalvedor.domain.controllers.screens

import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PreviewJalvedorScreenController.observeJalvedorClient() {
    (jalvedorClient as JalvedorClient).selectionsFlow.collectLatest { selections ->
        wagerAmountState.value = selections.count()
    }
}
