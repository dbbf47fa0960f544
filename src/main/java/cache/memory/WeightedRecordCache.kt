/*
 * Caches PrefixedMap values by string key in a SegmentedStore whose builder gets a weight limit
 * only when maxWeight is not Int.MAX_VALUE, and a write expiry only when the millisecond value is
 * non-negative. put locks the key's segment and runs pre-write cleanup. It grows the table when
 * needed, then either reuses a matching entry or puts a new one at the head of its bucket chain,
 * and ends by evicting. The segment lock guards every table and count change and is released in a
 * finally block.
 */
package cache.memory

import app.cache.memory.CacheBuilder
import app.cache.memory.SegmentedMap
import app.cache.memory.SegmentedStore
import app.state6.PrefixedMap
import app.weighing.DefaultWeigher
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * In-memory cache of [PrefixedMap] values keyed by string, optionally bounded by weight
 * and expiring a set time after each write.
 */
internal class WeightedRecordCache(
    maxWeight: Int,
    expiresAfterWriteInMillis: Long,
    weigher: DefaultWeigher,
) {
    private val store: SegmentedStore<String, PrefixedMap> =
        SegmentedStore(CacheBuilder<String, PrefixedMap>().also {
            // Int.MAX_VALUE means unbounded, so no maximum weight or weigher is set; any other
            // value below zero, such as -1, fails the require.
            maxWeight.takeIf { it != Int.MAX_VALUE }?.let { validWeight ->
                val weight = validWeight.toLong()
                require(weight >= 0L) { "Maximum weight must be non-negative." }
                it.maximumWeight = weight
                it.weigher = weigher
            }
            // A negative expiry such as -1 skips this block, leaving expireAfterWrite unset.
            expiresAfterWriteInMillis.takeIf { it >= 0 }?.let { aitMillis ->
                val duration = aitMillis.toDuration(DurationUnit.MILLISECONDS)
                require(!duration.isNegative()) { "Duration must be non-negative." }
                it.expireAfterWrite = duration
            }
        })

    private var removalListener: ((String?, PrefixedMap?) -> Unit)? = null


    fun put(
        key: String,
        value: PrefixedMap,
    ) {
        val map = store.map
        // This one hash selects the segment and, once masked, the bucket within that segment's
        // table.
        val hash = SegmentedMap.hash(key)
        val segment = map.segmentFor(hash)
        segment.lock.lock()
        try {
            // A single ticker reading serves both the cleanup and the write time of the entry.
            val now = segment.map.ticker()
            segment.preWriteCleanup(now)
            // Grow the table before one more entry would pass the threshold.
            if (segment.count.value + 1 > segment.threshold) {
                segment.expand()
            }
            val table = segment.table.value
            // The mask keeps the hash's low bits; with 16 slots, hash and 15 gives an index from 0
            // to 15.
            val index = hash and (table.size - 1)
            val first = table[index]
            var entry = first
            while (entry != null) {
                val entryKey = entry.key
                if (entry.hash == hash && key == entryKey) {
                    val valueReference = entry.valueReference!!
                    // A matched key whose reference holds no value: if still active, a
                    // notification is queued and count stays the same; otherwise the slot counted
                    // as empty, so count rises by one.
                    if (valueReference.get() == null) {
                        val newCount = if (valueReference.isActive) {
                            segment.enqueueNotification(valueReference)
                            segment.setValue(entry, key, value, now)
                            segment.count.value
                        } else {
                            segment.setValue(entry, key, value, now)
                            segment.count.value + 1
                        }
                        segment.count.value = newCount
                        segment.evictEntries(entry)
                        return
                    }
                    // An existing entry still holds a value: replace it.
                    segment.enqueueNotification(valueReference)
                    segment.setValue(entry, key, value, now)
                    segment.evictEntries(entry)
                    return
                }
                entry = entry.next
            }
            // No key matched, so the new entry links to the old bucket head and takes its place.
            val newEntry = segment.map.entryFactory.newEntry(hash, first, key)
            segment.setValue(newEntry, key, value, now)
            table[index] = newEntry
            segment.count.getAndAdd(1)
            segment.evictEntries(newEntry)
        } finally {
            segment.lock.unlock()
        }
    }
}
