package com.ralvonex.elevatesdk.config

/**
 * Settings that control Dynatrace telemetry sdk calls
 * @param beaconURL URL for the dynatrace collector to send data to
 * @param applicationID Dynatrace application ID
 */
data class BODynatraceConfig(
    val beaconURL: String,
    val applicationID: String,
){
    companion object {
        private lateinit var INSTANCE: BODynatraceConfig

        /**
         * Throws until set() runs, for example through BOConfig.set with a non-null
         * dynatraceConfig.
         */
        internal fun get(): BODynatraceConfig = INSTANCE

        internal fun set(dynatrace: BODynatraceConfig) {
            INSTANCE = dynatrace
        }
    }
}
