package flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates the app's state and shared flows (each name is one of the forms the callers use).
 */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> createSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow()

    @JvmStatic
    fun <T> mutableSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow()
}
