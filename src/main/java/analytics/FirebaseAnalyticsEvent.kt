/*
 * Pairs an event name with its parameters, compared by value.
 */
package analytics

data class FirebaseAnalyticsEvent(
    val eventName: String,
    val parameters: AnalyticsParameters
)
