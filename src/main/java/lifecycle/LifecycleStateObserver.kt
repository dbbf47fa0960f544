package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import o0.W_2

class LifecycleStateObserver(private val lifecycleDelegate: W_2<Lifecycle.Event?>) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each event is assigned as it arrives, unfiltered; the source owner is ignored.
        lifecycleDelegate.value = event
    }
}
