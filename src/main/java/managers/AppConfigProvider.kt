package managers

/**
 * Handles deep links into the app (DeeplinkManager).
 */
interface AppConfigProvider {
    fun handleDeepLink(url: String)
}
