package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a mutable state flow; [source] (also [flow]) is the flow it reads. */
class ReadOnlyStateFlow<T>(val source: MutableStateFlow<T>) : StateFlow<T> by source {
    val flow: StateFlow<T> get() = source
}
