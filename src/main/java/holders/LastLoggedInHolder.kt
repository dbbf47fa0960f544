package holders

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The time of the user's previous login (LastLoginTimeManager sets it from each new session; the
 * account screen and the last-login alert read it). Null until a session brings one.
 */
class LastLoggedInHolder {
    val mutableLastLoggedInTimeFlow = MutableStateFlow<String?>(null)
    val lastLoggedInTimeFlow: StateFlow<String?> = mutableLastLoggedInTimeFlow
}
