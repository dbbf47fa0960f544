package mediator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hands the latest value of one kind (placed coupons, over-ask results, placement failure data)
 * from the class that produces it to the classes that observe [data]. Null until a value is
 * accepted, and again after [clear].
 */
class Mediator<T> {
    private val state = MutableStateFlow<T?>(null)
    val data: StateFlow<T?> = state.asStateFlow()

    fun accept(value: T) {
        state.value = value
    }

    fun clear() {
        state.value = null
    }
}
