package com.ralvonex.elevatesdk.managers.config

fun getAppConfig() = getConfManager().getConfig()

fun getConfManager() = ConfigManager

/**
 * Ages are stored as strings, so non-numeric values give null.
 */
fun getConfigMaxAge() = getAppConfig()?.maxAge?.toIntOrNull()

fun getConfigMinAge() = getAppConfig()?.minAge?.toIntOrNull()
