package app.logging2

import crashreporting.CrashlyticsLogger

/**
 * Holds one CrashlyticsLogger, fixed at construction.
 */
class CrashlyticsLogHolder(val firebaseCrashlyticsLogger: CrashlyticsLogger)
