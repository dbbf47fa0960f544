/*
 * Lifecycle observer that clears a shared focus flag when its owner pauses. No event here sets the
 * flag back, so whatever holds the state must restore it.
 */
package app.compose.layout

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PauseFocusObserver(private val focusAvailable: MutableState<Boolean>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            focusAvailable.value = false
        }
    }
}
