package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher for blocking I/O (network, DataStore); the app provides Dispatchers.IO.
 */
typealias IoDispatcher = CoroutineDispatcher
