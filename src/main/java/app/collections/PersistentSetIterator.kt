/*
 * Iterates a set's keys in insertion order by following links stored as map values: each key's
 * value is a Link whose next field names the following key. Iteration stops after map.size
 * elements, counted by index rather than by a null link.
 */
package app.collections

import collections.MapBuilderSource
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentSetIterator(nextKey: Any?, map: MapBuilderSource) : Iterator<Any?> {

    var nextKey: Any? = nextKey
    var index: Int = 0
    val map: MapBuilderSource = map

    override fun hasNext(): Boolean {
        return index < map.size
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val nextKey1 = nextKey
        index++
        val value = map[nextKey1]

        // A null lookup means the stored key no longer finds its entry, which happens when its
        // hash changed after insertion.
        if (value == null) {
            throw ConcurrentModificationException("Hash code of an element ($nextKey1) has changed after it was added to the persistent set.")
        }
        nextKey = (value as Link).next
        return nextKey1
    }
}
