package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the scan SDK's screens switch to: file/network work, CPU work (bitmaps) and the UI thread. */
object AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
    val background: CoroutineDispatcher = Dispatchers.Default
    val main: CoroutineDispatcher = Dispatchers.Main
}
