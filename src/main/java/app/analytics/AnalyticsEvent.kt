package app.analytics

/** An attribution (AppsFlyer) event: its [name] and the [values] sent with it. */
abstract class AnalyticsEvent(eventName: String, extraParams: Map<String, Any?> = emptyMap()) {
    val name: String = eventName
    val values: Map<String, Any?> = extraParams
}
