package com.pritebex.jalvedor.domain.viewmodels

import kotlinx.coroutines.flow.collectLatest

internal suspend fun JalvedorReceiptViewModel.observeCouponDataBody() {
    mediator.data.collectLatest { couponsData ->
        if (couponsData != null) {
            // Hide the jalvedor sheet only while selections remain in the store.
            if (jalvedorClient.selectionsFlow.value.isNotEmpty()) {
                jalvedorBottomSheetStateManager.hideBottomSheet()
            }
            // Show the overlay
            screenOverlayController.setOverlayVisible(true)
        }

        // Null also reaches here and clears the receipt.
        collectCouponsData(couponsData)
    }
}
