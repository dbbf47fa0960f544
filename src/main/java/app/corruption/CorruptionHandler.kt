package app.corruption

import androidx.datastore.core.CorruptionException

/**
 * Called when a data store hits a [CorruptionException] while reading its file; the value it
 * returns is written in place of the corrupt data (the shape of DataStore's own, internal,
 * CorruptionHandler, which app code cannot implement).
 */
interface CorruptionHandler<T> {
    fun handleCorruption(ex: CorruptionException): T
}
