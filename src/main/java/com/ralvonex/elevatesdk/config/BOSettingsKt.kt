/*
 * Top-level shortcuts; boUiConfig reads the current settings' uiConfig, not BOUIConfig.get().
 */
@file:JvmName("BOSettingsKt")

package com.ralvonex.elevatesdk.config

val boSettings: BOSettings get() = BOSettings.get()

val boUiConfig: BOUIConfig get() = boSettings.uiConfig
