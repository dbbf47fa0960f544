package managers

import Ib.VerticalSwitchLoadingData

/**
 * The loading state shown while switching vertical (VerticalSwitchLoadingManager).
 */
interface LoadingManager {
    fun updateLoadingState(loadingData: VerticalSwitchLoadingData)
}
