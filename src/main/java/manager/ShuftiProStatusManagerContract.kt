package manager

import kotlinx.coroutines.flow.StateFlow

/** Polls the ID-verification (KYC) status of a session (ZenrarexProStatusManager). */
interface ShuftiProStatusManagerContract {
    /** The last successful status result; null until one arrives. */
    val status: StateFlow<Any?>

    /** Replaces any running poll; an empty session id only stops polling. */
    fun startPollingZenrarexProStatus(sessionId: String)
}
