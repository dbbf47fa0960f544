package com.pritebex.ballysports.debug.domain.viewmodels

import app.placement.CommonUtils
import com.google.gson.GsonBuilder

class DebugComplianceConfigLoader(private val viewModel: DebugComplianceViewModel) {
    suspend fun load() {
        // Each emitted config is pretty-printed as JSON and replaces the previously shown text.
        CommonUtils.collectWithAction(viewModel.configurationManager.config)
        { configJson ->
            val json = GsonBuilder().setPrettyPrinting().create().toJson(configJson)
            viewModel.mutableConfigJson.value = json
        }
    }
}
