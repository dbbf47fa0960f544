/*
 * Suspend call that asks the view model's pagination manager to load.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class PaginateLambda(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.paginationManager.load()
    }
}
