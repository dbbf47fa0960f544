package com.pritebex.ballysports.config.controllers

import domain.market.MarketItem

// Moved out of ViewConfigAdapter.2's companion object: nothing calls it, and the item view models it
// reads (getViewModel, hiddenFlag, visibilityFlow) exist nowhere in the tree, so it stays out of the
// build on its own instead of keeping the adapter out.
// Makes the first three items visible, the rest hidden, skipping items that are hidden anyway
fun updateCarouselVisibility(items: List<MarketItem>) {
    // The index counts hidden items too, so a hidden item among the first three leaves
    // fewer than three shown, and hidden items keep their visibility unchanged.
    items.forEachIndexed { index, item ->
        var vm = item.getViewModel()
        val hidden = vm.hiddenFlag.value
        if (!hidden) {
            if (index < 3) vm.visibilityFlow.value = true
            else vm.visibilityFlow.value = false
        }
    }
}
