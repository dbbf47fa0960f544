package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope
import com.pritebex.ballysports.models.enums.ViewConfigType

internal class LoadViewConfigLambda(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Fetches the live view config, passing null for all three optional arguments.
        viewModel.viewConfigProvider.viewConfigAdapter.fetchViewConfig(ViewConfigType.LIVE, null, null, null)
    }
}
