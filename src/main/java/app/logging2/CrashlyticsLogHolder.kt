/*
 * Holds a single CrashlyticsLogger reference as a read-only property.
 */
package app.logging2

import logging.CrashlyticsLogger

class CrashlyticsLogHolder(val firebaseCrashlyticsLogger: CrashlyticsLogger)
