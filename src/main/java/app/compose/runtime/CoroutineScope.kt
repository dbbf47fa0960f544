package app.compose.runtime

/** The coroutine scope type. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
