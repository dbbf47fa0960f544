package app.error

/**
 * The selection context an analytics event reports (AnalyticsEvent.trackingContext): an error
 * (ErrorState), a string resource (StringResourceState) or a plain value (MiscState).
 */
abstract class TrackingContext
