package configuration

import com.google.gson.JsonObject

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/states/StatesConfigurationRepository.kt; declares the members its implementations provide.
 */
interface ConfigurationRepository {
    suspend fun fetchConfiguration(): JsonObject?
}
