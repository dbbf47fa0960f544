/*
 * Holds the LaunchDarkly mobile key as one shared instance, which set must store before get is
 * called.
 */
package com.ralvonex.elevatesdk.config

data class BOLaunchDarklyConfig(
    var mobileKey: String? = null
) {
    companion object {
        private lateinit var INSTANCE: BOLaunchDarklyConfig

        internal fun get() = INSTANCE

        internal fun set(launchDarkly: BOLaunchDarklyConfig) {
            INSTANCE = launchDarkly
        }
    }
}
