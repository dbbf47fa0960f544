package repository

import app.domain.config.DomainResult
import sharedconfig.SharedConfigurationResult

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/configuration/AppContentConfigurationRepository.kt; declares the members its implementations provide.
 */
interface ContentConfigurationRepository {
    suspend fun fetchConfiguration(product: String)

    suspend fun fetchSharedConfiguration(): SharedConfigurationResult

    suspend fun fetchSupportedStatesConfiguration(): DomainResult
}
