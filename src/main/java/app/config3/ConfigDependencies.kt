/*
 * Groups a crash logger, the base URLs and a config message provider into one holder passed
 * through a single constructor.
 */
package app.config3

import environment.BaseUrls
import logging.CrashlyticsLogger
import messages.ConfigMessageProvider

class ConfigDependencies(
    val firebaseCrashlyticsLogger: CrashlyticsLogger,
    val baseUrls: BaseUrls,
    val configValueProvider: ConfigMessageProvider
)
