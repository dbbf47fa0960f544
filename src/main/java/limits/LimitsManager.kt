package limits

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The responsible-gaming limits of the logged-in user (auth LimitsManager): [loading] is true while
 * a limit change is pending (the limit alert), [updating] while the RG reminder is due.
 */
interface LimitsManager {
    val loading: MutableStateFlow<Boolean>
    val updating: MutableStateFlow<Boolean>

    suspend fun checkLimitsStatuses(accountId: String)
}
