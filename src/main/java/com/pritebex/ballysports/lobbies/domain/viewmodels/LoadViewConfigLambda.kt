package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope
import com.pritebex.ballysports.models.enums.ViewConfigType

internal class LoadViewConfigLambda(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Fetches the live view config with no filter key (empty, as ViewConfigProvider passes it) and null date arguments.
        viewModel.viewConfigProvider.viewConfigAdapter.fetchViewConfig(ViewConfigType.LIVE, "", null, null)
    }
}
