/*
 * Turns a bare chip index into a filter selection by tagging it as MARKET_FILTER, e.g. chip 2
 * becomes (MARKET_FILTER, 2).
 */
package com.pritebex.ballysports.lobbies.presentation.view

import com.pritebex.ballysports.models.enums.ViewConfigFilterType

class MarketFilterSelectAction(
    private val onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
) : (Int) -> Unit {

    override operator fun invoke(index: Int) {
        onFilterSelect(ViewConfigFilterType.MARKET_FILTER, index)
    }
}
