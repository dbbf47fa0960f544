/*
 * Passes the home screen's chosen filter type and index to the view config provider.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import com.pritebex.ballysports.models.enums.ViewConfigFilterType

internal fun HomeViewModel.applyFilterBody(
    filterType: ViewConfigFilterType,
    index: Int
) {
    viewConfigProvider.handleFilterSelection(filterType, index)
}
