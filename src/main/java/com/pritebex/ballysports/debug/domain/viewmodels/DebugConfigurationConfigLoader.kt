/*
 * Serializes each content config from the view model's manager with the view model's own Gson,
 * then publishes the string as config JSON.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import flows.collectWithAction

class DebugConfigurationConfigLoader(private val viewModel: DebugConfigurationViewModel) {
    suspend fun load() {
        viewModel.appContentConfigurationManager.contentConfigFlow.collectWithAction { configJson ->
            val json: String = viewModel.gson.toJson(configJson)
            viewModel.mutableConfigJson.value = json
        }
    }
}
