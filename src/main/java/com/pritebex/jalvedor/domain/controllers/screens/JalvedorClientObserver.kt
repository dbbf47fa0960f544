package com.pritebex.jalvedor.domain.controllers.screens

import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import app.placement.CommonUtils

internal suspend fun PreviewJalvedorScreenController.observeJalvedorClient() {
    // Stores the number of selections, not a currency amount, each time the client's selections
    // change.
    CommonUtils.collectLatest((jalvedorClient as JalvedorClient).selectionsFlow) { selections ->
        wagerAmountState.value = selections.count()
    }
}
