package com.pritebex.ballysports.debug.domain.viewmodels

import kotlinx.coroutines.flow.update
import preferences.PreferenceKeys

/**
 * Corresponds to [DebugScreenViewModel.setMockVersion].
 *
 * Persists a mock version override and updates local state.
 */
class DebugScreenSetMockVersionAction(
  private val viewModel: DebugScreenViewModel,
  private val version: String,
) {
  suspend fun run() {
    // This persists before updating the flow, so a failed write never leaves the flow ahead of the
    // store.
    viewModel.versionRepository.dataStoreRepo
      .editDataClass(PreferenceKeys.mockVersionKey, version)

    viewModel.mutableMockVersion.update { version }
  }
}
