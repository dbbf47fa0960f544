package com.pritebex.ballysports.debug.domain.viewmodels

import kotlinx.coroutines.flow.update

/**
 * Corresponds to [DebugScreenViewModel.init].
 *
 * Loads the stored mock version from the version repository into the mutable mock version flow.
 */
class DebugScreenMockVersionCollector(
  private val viewModel: DebugScreenViewModel,
) {
  suspend fun run() {
    // The flow is replaced with whatever getMockVersion returns, discarding any earlier value.
    viewModel.mutableMockVersion.update { viewModel.versionRepository.getMockVersion() }
  }
}
