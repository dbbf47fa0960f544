package com.pritebex.ballysports.debug.domain.repositories

import preferences.PreferenceKeys
import environment.EnvironmentConfiguration
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository

class VersionRepository(val dataStoreRepo: DataStoreRepository, private val environmentConfiguration: EnvironmentConfiguration) {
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

    /** The stored mock version (a debug override of the app version); null when none is stored. */
    suspend fun getMockVersion(): String? =
        dataStoreRepo.getDataClass(PreferenceKeys.mockVersionKey, String::class.java, "").ifEmpty { null }
}
