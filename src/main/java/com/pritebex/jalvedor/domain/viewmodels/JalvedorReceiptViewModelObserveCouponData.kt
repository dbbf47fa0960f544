package com.pritebex.jalvedor.domain.viewmodels

import kotlinx.coroutines.flow.collectLatest

internal suspend fun JalvedorReceiptViewModel.observeCouponDataBody() {
    mediator.data.collectLatest { couponsData ->
        if (couponsData != null) {
            // Hide the jalvedor sheet only while selections remain in the store.
            if (jalvedorClient.selectionsStore.selectionsFlow.value.isNotEmpty()) {
                jalvedorBottomSheetStateManager.hide()
            }
            // Show the overlay
            screenOverlayController.dimState
                .setVisible(true)
        }

        // Null also reaches here and clears the receipt.
        collectCouponsData(couponsData)
    }
}
