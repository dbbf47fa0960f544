package analytics.cashout

/**
 * Adds nothing to AnalyticsEvent. Subclasses must supply their own category, or getEventCategory
 * returns null.
 */
abstract class GeneralEvent : AnalyticsEvent()
