package com.ralvonex.elevatesdk.config

/**
 * SDK configuration typesafe "object"
 * @param apiConfig API configuration for the implementing app
 * @param dynatraceConfig Settings to automatically enable/disable Dynatrace API calls
 * @param launchDarkly Optional LaunchDarkly settings
 */
data class BOConfig(
    val apiConfig: BOAPIConfig,
    val dynatraceConfig: BODynatraceConfig? = null,
    val launchDarkly: BOLaunchDarklyConfig? = null,
) {
    companion object {
        private lateinit var INSTANCE: BOConfig

        //provide a singleton "global" access like the rest of the SDK's configuration
        fun get(): BOConfig = INSTANCE

        /**
         * A null dynatraceConfig or launchDarkly skips that set() call, so any previously stored
         * instance stays in place.
         */
        fun set(boConfig: BOConfig) {
            INSTANCE = boConfig
            BOAPIConfig.set(boConfig.apiConfig)
            boConfig.dynatraceConfig?.let { BODynatraceConfig.set(it) }
            boConfig.launchDarkly?.let { BOLaunchDarklyConfig.set(it) }
        }
    }
}
