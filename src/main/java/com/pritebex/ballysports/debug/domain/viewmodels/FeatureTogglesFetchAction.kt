package com.pritebex.ballysports.debug.domain.viewmodels

/**
 * Corresponds to [FeatureTogglesViewModel.getFeatureToggles].
 *
 * Fetches the current feature toggles and updates local state.
 */
class FeatureTogglesFetchAction(
  private val viewModel: FeatureTogglesViewModel,
) {
  suspend fun run() {
    // The whole toggle list is replaced in one assignment, with no merge with earlier state.
    viewModel.features.value = viewModel.featureTogglesRepository.provideFeatureToggles()
  }
}
