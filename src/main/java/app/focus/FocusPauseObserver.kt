/*
 * A lifecycle observer that sets a shared Compose state flag to false when its owner pauses.
 */
package app.focus

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class FocusPauseObserver(private val focusAvailable: MutableState<Boolean>) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only pause is handled, so nothing here turns the flag back on.
        if (event == Lifecycle.Event.ON_PAUSE) {
            focusAvailable.value = false
        }
    }
}
