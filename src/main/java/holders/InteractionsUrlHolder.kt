package holders

import kotlinx.coroutines.flow.StateFlow

/** The account interactions URL of the session, with the session id appended (null when none). */
interface InteractionsUrlHolder {
    val state: StateFlow<String?>

    /** [state] under the name some callers read. */
    val url: StateFlow<String?> get() = state

    /** Forgets the URL (the web view clears it when it closes after an RG interaction). */
    fun clear()
}
