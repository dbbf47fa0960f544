package com.pritebex.ballysports.debug.domain.viewmodels

import app.placement.CommonUtils

class DebugConfigurationConfigLoader(private val viewModel: DebugConfigurationViewModel) {
    suspend fun load() {
        // Serializes with the view model's shared Gson; each emission overwrites the previous JSON
        // text.
        CommonUtils.collectWithAction(viewModel.appContentConfigurationManager.contentConfigFlow)
        { configJson ->
            val json: String = viewModel.gson.toJson(configJson)
            viewModel.mutableConfigJson.value = json
        }
    }
}
