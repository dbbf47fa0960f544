package response

/**
 * Result of the analytics/assets configuration fetch (SuccessData on success).
 */
abstract class AnalyticsConfig
