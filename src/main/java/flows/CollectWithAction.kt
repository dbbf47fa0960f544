package flows

import kotlinx.coroutines.flow.Flow

/** Collects the flow, running action for each value. */
suspend fun <T> Flow<T>.collectWithAction(action: suspend (T) -> Unit) = collect { action(it) }
