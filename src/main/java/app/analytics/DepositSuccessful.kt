package app.analytics

/** AppsFlyer event for a successful deposit (the web page's ANALYTICS_DEPOSIT_SUCCESSFUL message). */
object DepositSuccessful : AnalyticsEvent(eventName = "deposit_successful")
