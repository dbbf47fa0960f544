/*
 * Groups a BaseUrls value and a CrashlyticsLogger into one holder with read-only properties.
 */
package app.config

import logging.CrashlyticsLogger
import environment.BaseUrls

class AppEnvironment(
    val baseUrls: BaseUrls,
    val firebaseCrashlyticsLogger: CrashlyticsLogger,
)
