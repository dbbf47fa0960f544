package status

import kotlinx.coroutines.flow.MutableStateFlow

class StatusStore {
    /**
     * Starts at StatusInitial. Setting a status equal to the current one emits nothing.
     */
    private val statusState = MutableStateFlow<StatusBase>(StatusInitial)
    val status: MutableStateFlow<StatusBase> = statusState

    fun setStatus(statusBase: StatusBase) {
        statusState.value = statusBase
    }
}
