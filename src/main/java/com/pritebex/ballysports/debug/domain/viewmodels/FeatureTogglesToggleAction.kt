/*
 * Writes one boolean flag to the feature toggles repository's data store, keyed by the feature's
 * name, but only when the given name matches a known feature.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import com.pritebex.ballysports.debug.domain.models.feature.FeatureType
import preferences.PreferenceKeys

/**
 * Corresponds to [FeatureTogglesViewModel.onToggledClicked].
 *
 * Updates the feature toggle state for a specific feature.
 */
class FeatureTogglesToggleAction(
  private val name: String,
  private val viewModel: FeatureTogglesViewModel,
  private val enabled: Boolean,
) {
  suspend fun run() {
    // Unknown names leave storage untouched, and the first match wins.
    val feature = FeatureType.allFeatures.find { it.name == name }
    if (feature != null) {
      viewModel.featureTogglesRepository.dataStoreRepo
        .edit(PreferenceKeys.booleanPreferencesKey(feature.name), enabled)
    }
  }
}
