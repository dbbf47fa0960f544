package status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StatusStore {
    /**
     * Starts at StatusInitial. Setting a status equal to the current one emits nothing.
     */
    private val statusState = MutableStateFlow<StatusBase>(StatusInitial)
    val status: MutableStateFlow<StatusBase> = statusState

    fun setStatus(statusBase: StatusBase) {
        statusState.value = statusBase
    }

    /** [setStatus] and [status] under the names the geolocation view model and the navigation requirements use. */
    fun set(statusBase: StatusBase) = setStatus(statusBase)
    val statusFlow: StateFlow<StatusBase> get() = status
}
