package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher handed to repositories and managers for blocking I/O (Dispatchers.IO in the app).
 */
typealias IoDispatcher = CoroutineDispatcher

/**
 * The dispatcher for CPU work (Dispatchers.Default in the app).
 */
typealias DefaultDispatcher = CoroutineDispatcher
