/*
 * Holds a crash logger and a locale resolver, with no behaviour.
 */
package app.config10

import app.locale.LocaleResolver
import logging.CrashlyticsLogger

class ConfigLocaleHolder (
    val crashlyticsLogger: CrashlyticsLogger,
    val localeProvider: LocaleResolver,
) {


}
