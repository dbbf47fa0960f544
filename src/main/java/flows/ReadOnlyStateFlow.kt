package flows

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a (mutable) state flow. */
class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
