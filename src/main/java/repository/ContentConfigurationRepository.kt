package repository

import app.domain.config.DomainResult
import app.result6.ConfigResult
import sharedconfig.SharedConfigurationResult

/**
 * The app-content configuration's source (AppContentConfigurationRepository): a product's
 * configuration.json, the shared configuration and the supported states.
 */
interface ContentConfigurationRepository {
    suspend fun fetchConfiguration(product: String): ConfigResult

    suspend fun fetchSharedConfiguration(): SharedConfigurationResult

    suspend fun fetchSupportedStatesConfiguration(): DomainResult
}
