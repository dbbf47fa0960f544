/*
 * Adapts the host's filter method to the (filter type, index) callback shape the filter tab views
 * take; it adds no checks, so the index reaches the host unchanged.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import app.screen.LobbyScreenHost

/**
 * Forwards a filter selection to [LobbyScreenHost.applyFilter].
 */
internal class FilterChangeHandler(private val host: LobbyScreenHost) : (ViewConfigFilterType, Int) -> Unit {

    override operator fun invoke(filterType: ViewConfigFilterType, index: Int) {
        host.applyFilter(filterType, index)
    }
}
