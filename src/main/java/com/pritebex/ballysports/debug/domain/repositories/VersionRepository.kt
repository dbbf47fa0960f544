package com.pritebex.ballysports.debug.domain.repositories

import preferences.PreferenceKeys
import environment.EnvironmentConfiguration
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository

class VersionRepository(private val dataStoreRepo: DataStoreRepository, private val environmentConfiguration: EnvironmentConfiguration) {
    suspend fun getVersion(): String {
        val isDebug = environmentConfiguration.isDebugBuild()
        return if (isDebug) {
            // Only debug builds read a stored override, falling back to "14.3.0"; release builds
            // always return the literal.
            dataStoreRepo.get(PreferenceKeys.versionKey, "14.3.0")
        } else {
            "14.3.0"
        }
    }
}
