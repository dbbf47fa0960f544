/*
 * Copies each lifecycle event from an observed owner into a Compose mutable state, so code reading
 * that state sees lifecycle changes.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState

class LifecycleStateObserver(private val lifecycleDelegate: MutableState<Lifecycle.Event?>) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The newest event overwrites the previous one, and the source owner is ignored.
        lifecycleDelegate.value = event
    }
}
