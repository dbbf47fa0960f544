/*
 * Exposes the LaunchDarkly-backed feature manager to Java callers through top-level functions. The
 * getter runs getLaunchDarklyManager() on every access.
 */
@file:JvmName("FeatureManagerKt")

package com.ralvonex.elevatesdk.managers.config.launchDarkly

fun isFeatureManagerConfigured(): Boolean = isLaunchDarklyConfigured()

val featureManager: FeatureManager get() = getLaunchDarklyManager()
