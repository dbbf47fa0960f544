package app.flow

import kotlinx.coroutines.flow.StateFlow

/** A flow a controller exposes for reading: its current value and its changes. */
typealias FlowSource<T> = StateFlow<T>
