package casino.api

/**
 * Sends casino analytics events (CasinoGATrackerImpl, to Firebase Analytics).
 */
interface CasinoGATracker {
    fun trackEvent(
        eventName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        name: String,
        section: String,
        position: String
    )
}
