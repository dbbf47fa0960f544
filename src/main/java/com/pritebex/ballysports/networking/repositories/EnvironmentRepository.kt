package com.pritebex.ballysports.networking.repositories

import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import environment.DomainEnvironment
import preferences.PreferenceKeys

class EnvironmentRepository(
    val dataStoreRepo: DataStoreRepository,
) {
    /**
     * Name and identifier are stored as two separate edits, name first.
     */
    suspend fun setEnvironmentName(environment: DomainEnvironment) {
        dataStoreRepo.edit(PreferenceKeys.environmentName, environment.name)
        dataStoreRepo.edit(PreferenceKeys.environmentIdentifier, environment.identifier)
    }

    /**
     * Yields "DEV" while no environment name has been stored.
     */
    suspend fun getEnvironmentName() = dataStoreRepo.get(PreferenceKeys.environmentName, "DEV")

    /** The environment selected in the debug menu (DEV until one is chosen). */
    suspend fun saveDevEnvironment() = getEnvironmentName()

    /** The identifier stored with the selected environment; empty until one is chosen. */
    suspend fun buildType() = dataStoreRepo.get(PreferenceKeys.environmentIdentifier, "")

}
