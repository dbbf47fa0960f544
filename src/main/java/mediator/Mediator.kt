package mediator

import contracts.Resettable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hands the latest value of one kind (placed coupons, over-ask results, placement failure data)
 * from the class that produces it to the classes that observe [data]. Null until a value is
 * accepted, and again after [clear].
 */
class Mediator<T> : Resettable {
    private val state = MutableStateFlow<T?>(null)
    override val data: StateFlow<T?> = state.asStateFlow()

    fun accept(value: T) {
        state.value = value
    }

    fun clear() {
        state.value = null
    }

    /** Back to no value ([clear]), as the error handlers reset the over-ask error mediator once they showed its errors. */
    override fun reset() = clear()
}
