package com.pritebex.ballysports.debug.data.repositories.feature

import com.pritebex.ballysports.debug.domain.models.feature.FeatureType
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import preferences.PreferenceKeys
import app.feature.FeatureToggle

class FeatureTogglesRepository(private val dataStoreRepo: DataStoreRepository) {

    /**
     * Builds one toggle per FeatureType entry, in enum order. The false passed to get is the
     * fallback for a preference that was never stored.
     */
    suspend fun provideFeatureToggles(): List<FeatureToggle> {
        val featureToggles = mutableListOf<FeatureToggle>()
        FeatureType.entries.forEach {
            val key = PreferenceKeys.booleanPreferencesKey("Game service testMode")
            val isToggleOpen = dataStoreRepo.get(key, false)
            val toggle = FeatureToggle("Game service testMode", isToggleOpen)
            featureToggles.add(toggle)
        }
        return featureToggles
    }
}
