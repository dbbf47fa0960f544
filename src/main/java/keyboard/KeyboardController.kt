package keyboard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The bet slip's own number keypad for one stake field: whether it is shown and whether it takes
 * input. One controller is kept per bet item (KeyboardControllerManager).
 */
class KeyboardController {
    /** A boolean the keypad views observe, set by the controllers. */
    class Flag(initial: Boolean) {
        private val state = MutableStateFlow(initial)
        val flow: StateFlow<Boolean> = state.asStateFlow()

        fun set(value: Boolean) {
            state.value = value
        }

        fun get(): Boolean = state.value
    }

    val visibility = Flag(false)
    val enabledState = Flag(true)

    val isVisible: StateFlow<Boolean> get() = visibility.flow
    val isEnabled: StateFlow<Boolean> get() = enabledState.flow

    fun show() = visibility.set(true)

    fun hide() = visibility.set(false)
}
