/*
 * Adapts a view model to a (String, Boolean) callback, forwarding each provider toggle unchanged
 * to onProviderChecked.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter

import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.GamesFilterViewModel

private class ProviderCheckedHandler(
    private val viewModel: GamesFilterViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(provider: String, isChecked: Boolean) {
        viewModel.onProviderChecked(provider, isChecked)
    }
}
