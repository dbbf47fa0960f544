/*
 * Holds a nullable State2 in a flow that starts as null and exposes it to readers as state.
 */
package app.session2

import app.interactions.InteractionsUrlHolder
import app.sessionparams.SessionParamAppender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SessionParamStore(private val sessionParamAppender: SessionParamAppender) : InteractionsUrlHolder {

    private val mutableState: MutableStateFlow<State2?> = MutableStateFlow(null)

    /**
     * Same flow object, typed as a read-only StateFlow.
     */
    val state: StateFlow<State2?> = mutableState
}
