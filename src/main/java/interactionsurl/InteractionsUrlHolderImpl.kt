package interactionsurl

import holders.InteractionsUrlHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Set by the session manager on login, on each session extension and (to null) on logout. */
class InteractionsUrlHolderImpl : InteractionsUrlHolder {
    val interactionsUrl = MutableStateFlow<String?>(null)
    override val state: StateFlow<String?> = interactionsUrl

    override fun clear() {
        interactionsUrl.value = null
    }
}
