/*
 * Top-level shortcuts read the saved config; ages are null when missing or non-numeric.
 */
package com.ralvonex.elevatesdk.managers.config

fun getAppConfig() = confManager.getConfig()

val confManager get() = ConfigManager

val configMaxAge get() = getAppConfig()?.maxAge?.toIntOrNull()

val configMinAge get() = getAppConfig()?.minAge?.toIntOrNull()
