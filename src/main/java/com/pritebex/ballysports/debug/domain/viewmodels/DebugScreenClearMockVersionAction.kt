package com.pritebex.ballysports.debug.domain.viewmodels

import kotlinx.coroutines.flow.update
import preferences.PreferenceKeys

/**
 * Corresponds to [DebugScreenViewModel.clearMockVersion].
 *
 * Resets the stored mock version to the default app version and updates local state.
 */
class DebugScreenClearMockVersionAction(
  private val viewModel: DebugScreenViewModel,
) {
  suspend fun run() {
    val appVersion = "14.3.0"

    // This writes the store before the flow, so if the write throws, the flow keeps its previous
    // version.
    viewModel.versionRepository.dataStoreRepo
      .editDataClass(PreferenceKeys.mockVersionKey, appVersion)

    viewModel.mutableMockVersion.update { appVersion }
  }
}
