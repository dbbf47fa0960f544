/*
 * Turns a caller-supplied function into a corruption handler whose result becomes the replacement
 * data; after the no-argument constructor, produceNewData must be assigned before handleCorruption
 * runs.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import app.corruption.CorruptionHandler

class ReplaceFileCorruptionHandler: CorruptionHandler<Any?> {

    lateinit var produceNewData: ((CorruptionException) -> Any?)
    constructor(produceNewData: ((CorruptionException) -> Any?)){
        this.produceNewData = produceNewData
    }

    constructor()

    override fun handleCorruption(ex: CorruptionException): Any? {
        return produceNewData.invoke(ex)
    }
}
