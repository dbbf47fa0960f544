package com.pritebex.jalvedor.domain.viewmodels

import androidx.lifecycle.viewModelScope
import app.alleto.CouponsData
import kotlinx.coroutines.launch

internal suspend fun JalvedorReceiptViewModel.collectCouponsData(couponsData: CouponsData?) {
    // Null data becomes an empty list.
    val coupons = couponsData?.list ?: emptyList()

    // The four updates run concurrently with no order; each copies only its own field inside
    // updateAndGet.
    viewModelScope.launch(ioDispatcher) {
        // Update list of coupons
        updateCoupons(coupons)
    }

    viewModelScope.launch(ioDispatcher) {
        // Update receipt header title
        updateHeaderTitle(coupons)
    }

    viewModelScope.launch(ioDispatcher) {
        // Update total wager
        updateTotalWager(coupons)
    }

    viewModelScope.launch(ioDispatcher) {
        // Update total return
        updateTotalReturns(coupons)
    }
}
