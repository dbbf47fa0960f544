/*
 * Top-level shortcuts to the shared tracker and a check for its configuration.
 */
@file:JvmName("AnalyticaTrackerKt")

package com.ralvonex.elevatesdk.analytics

import com.ralvonex.elevatesdk.config.boConfig

val analyticsTracker: AnalyticaTracker
    get() = AnalyticaTracker.getInstance()

fun isAnalyticsTrackerConfigured(): Boolean {
    // Checks only for a config object, not whether init ran.
    return boConfig.dynatraceConfig != null
}
