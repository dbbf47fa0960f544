package managers

import app.analytics.VerticalSwitchLoadingData

/**
 * The loading state shown while switching vertical (VerticalSwitchLoadingManager).
 */
interface LoadingManager {
    fun updateLoadingState(loadingData: VerticalSwitchLoadingData)
}
