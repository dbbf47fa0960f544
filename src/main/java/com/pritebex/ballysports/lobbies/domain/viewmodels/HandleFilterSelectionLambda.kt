/*
 * Wraps one filter selection as a suspend call that passes the filter type and index to the view
 * model's view config provider.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope
import com.pritebex.ballysports.models.enums.ViewConfigFilterType

internal class HandleFilterSelectionLambda(
    private val viewModel: LiveViewModel,
    private val filterType: ViewConfigFilterType,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewConfigProvider.handleFilterSelection(filterType, index)
    }
}
