/*
 * Suspend call that tells the view config adapter behind the view model's provider to reload tabs.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class ReloadTabsLambda(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewConfigProvider.viewConfigAdapter.reloadTabs()
    }
}
