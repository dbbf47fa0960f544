/*
 * Holds one CrashlyticsLogger and exposes it as a public read-only property.
 */
package app.config10

import logging.CrashlyticsLogger

class CrashlyticsHolder(val firebaseCrashlyticsLogger: CrashlyticsLogger)
