package app.dalvaria

/**
 * The casino tracker as the lobby screens hold it.
 */
interface AnalyticsSource
