package app.input

import android.view.KeyEvent

/**
 * Wrapper object capturing input belonging to one native key event.
 *
 * @property nativeKeyEvent The native/Android [KeyEvent] capturing user's input.
 */
data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Prints the label KeyEvent instead of the generated KeyEventWrapper class name.
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
