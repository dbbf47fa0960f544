package flows

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policy of the app's view-model state flows: kept while collected, and for 5 s after
 * the last collector leaves (so a configuration change does not restart the upstream).
 */
object SharingStartedPolicies {
    val default: SharingStarted = SharingStarted.WhileSubscribed(5_000)

    fun create(): SharingStarted = default

    fun defaultPolicy(): SharingStarted = default
}
