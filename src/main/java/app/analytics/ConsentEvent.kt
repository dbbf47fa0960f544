package app.analytics

/** The user's answer to the tracking consent prompt. */
sealed class ConsentEvent(eventName: String) : AnalyticsEvent(eventName) {
    object GRANTED : ConsentEvent("consent_granted")
    object DENIED : ConsentEvent("consent_denied")
}
