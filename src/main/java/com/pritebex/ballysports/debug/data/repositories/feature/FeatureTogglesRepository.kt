/*
 * Keeps debug feature switches as boolean entries in the data store, keyed by a toggle's name.
 * toggleFeature writes a flag under that key. getFeatureToggles passes the call to
 * provideFeatureToggles, which reads the flags back into FeatureToggle objects.
 */
package com.pritebex.ballysports.debug.data.repositories.feature

import com.pritebex.ballysports.debug.domain.models.feature.FeatureType
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import preferences.PreferenceKeys
import app.feature.FeatureToggle

class FeatureTogglesRepository(val dataStoreRepo: DataStoreRepository) {

    suspend fun getFeatureToggles(): List<FeatureToggle> = provideFeatureToggles()

    /** Stores the toggle under the key its screen shows (the toggle's name). */
    suspend fun toggleFeature(featureName: String, isEnabled: Boolean) {
        dataStoreRepo.edit(PreferenceKeys.booleanPreferencesKey(featureName), isEnabled)
    }

    suspend fun provideFeatureToggles(): List<FeatureToggle> {
        val featureToggles = mutableListOf<FeatureToggle>()
        FeatureType.entries.forEach {
            val key = PreferenceKeys.booleanPreferencesKey("Game service testMode")
            // A key that was never written reads as false, so a switch stays off until
            // toggleFeature stores true under the same name.
            val isToggleOpen = dataStoreRepo.get(key, false)
            val toggle = FeatureToggle("Game service testMode", isToggleOpen)
            featureToggles.add(toggle)
        }
        return featureToggles
    }
}
