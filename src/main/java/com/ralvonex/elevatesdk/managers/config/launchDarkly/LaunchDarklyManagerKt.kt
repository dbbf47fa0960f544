/*
 * Top-level helpers that report whether a mobile key is configured and return the shared manager.
 */
@file:JvmName("LaunchDarklyManagerKt")

package com.ralvonex.elevatesdk.managers.config.launchDarkly

import com.ralvonex.elevatesdk.config.boConfig

fun isLaunchDarklyConfigured(): Boolean {
    return boConfig.launchDarkly?.mobileKey != null
}

fun getLaunchDarklyManager(): LaunchDarklyManager {
    return LaunchDarklyManager.getInstance()
}
