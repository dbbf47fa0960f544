package managers

/**
 * Runs the start-up requests (AppOnStartManager).
 */
interface AppStartManager {
    fun initialNetworkRequest()
}
