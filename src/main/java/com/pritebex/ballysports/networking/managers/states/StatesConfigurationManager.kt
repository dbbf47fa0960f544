/*
 * Fetches a JSON object of state codes to names and publishes it as a string map through a state
 * flow, which stays null until prepareConfiguration completes.
 */
package com.pritebex.ballysports.networking.managers.states

import com.pritebex.ballysports.networking.repositories.states.StatesConfigurationRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import configuration.ConfigurationRepository

/**
 * Manager handling StatesConfiguration
 *
 * Uses StatesConfigurationRepository internally to fetch data
 */

class StatesConfigurationManager(private val repository: ConfigurationRepository) {
    private val mutableState = MutableStateFlow<Map<String, String>?>(null)
    val state = mutableState

    /** The state code -> name map under the name DeviceLocationManager reads. */
    val statesMapping get() = mutableState

    suspend fun prepareConfiguration() {
        // The constructor accepts any ConfigurationRepository, but this cast throws
        // ClassCastException unless a StatesConfigurationRepository was passed.
        val states: JsonObject = (repository as StatesConfigurationRepository).fetchConfiguration()
        val statesMap = mutableMapOf<String, String>()

        for ((key, value) in states.entrySet()) {
            statesMap[key] = value.asString
        }

        // Each call replaces the whole published map.
        mutableState.emit(statesMap)
    }
}
