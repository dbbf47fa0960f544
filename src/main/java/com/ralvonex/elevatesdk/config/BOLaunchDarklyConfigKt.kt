/*
 * Top-level shortcuts to the shared LaunchDarkly config, which throw until
 * BOLaunchDarklyConfig.set runs.
 */
@file:JvmName("BOLaunchDarklyConfigKt")

package com.ralvonex.elevatesdk.config

val boLaunchDarklyConfig: BOLaunchDarklyConfig get() = BOLaunchDarklyConfig.get()

val launchDarklyMobileKey: String? get() = boLaunchDarklyConfig.mobileKey
