package tb

import kotlinx.coroutines.flow.StateFlow

/** Firebase Remote Config as the start-up needs it: whether a fetch runs, and listening for updates. */
interface RemoteConfigManager2 {
    val remoteFetchingFlow: StateFlow<Boolean>

    fun observeRemoteConfigUpdates()
}
