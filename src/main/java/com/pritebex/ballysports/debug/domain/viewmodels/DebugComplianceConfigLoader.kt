/*
 * Publishes each config from the view model's configuration manager as pretty-printed JSON in its
 * mutable config JSON state.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import flows.collectWithAction
import com.google.gson.GsonBuilder

class DebugComplianceConfigLoader(private val viewModel: DebugComplianceViewModel) {
    suspend fun load() {
        viewModel.configurationManager.config.collectWithAction { configJson ->
            val json = GsonBuilder().setPrettyPrinting().create().toJson(configJson)
            viewModel.mutableConfigJson.value = json
        }
    }
}
