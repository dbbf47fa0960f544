/*
 * Forwards a filter choice from the group lobby to the view config provider.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import com.pritebex.ballysports.models.enums.ViewConfigFilterType

internal fun GroupLobbyViewModel.onFilterSelectedBody(
    filterType: ViewConfigFilterType,
    index: Int
) {
    viewConfigProvider.handleFilterSelection(filterType, index)
}
