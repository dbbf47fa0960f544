package com.pritebex.ballysports.domain.viewModels.activity

/**
 * Forwards every loading state of [loadingManager] into [onLoadingComplete].
 */
internal suspend fun MainActivityViewModel.listenForLoadingComplete() {
    // Forwards every state, not only finished ones; the caller stays suspended while this flow
    // keeps emitting.
    loadingManager.loadingState.collect { loadingState ->
        onLoadingComplete(loadingState)
    }
}
