package app.cache.memory

import app.common.DefaultWeigher
import app.cache.memory.NoopTicker
import kotlin.jvm.functions.Function0
import kotlin.time.Duration

/**
 * Segments are built in init and never reassigned, so segmentFor may cast away null.
 */
class LocalCache(builder: CacheBuilder) {
    // The maximum weight of this cache. Negative values are used as unset markers.
    val maxWeight: Long

    // Weigher to weigh cache entries. Never null.
    val weigher: (Any?, Any?) -> Int

    // How long after the last access to an entry the map will retain that entry.
    val expireAfterAccessNanos: Long

    // How long after the last write to an entry the map will retain that entry.
    val expireAfterWriteNanos: Long

    // Source of the current time used for expiration.
    val ticker: Function0<*>

    // Strategy for determining which entries to evict.
    val entryStrategy: EntryStrategy

    // The segments of this cache.
    val segments: Array<Segment<Any?, Any?>?>

    // The shift used to calculate the segment, for right shifting the appropriate number of high order bits of the
    // hash code.
    val segmentShift: Int

    // Mask used to index into the segments, applied to the shifted hash code.
    val segmentMask: Int

    init {
        val expireAfterAccess = builder.expireAfterAccess
        val expireAfterWrite = builder.expireAfterWrite

        // A zero expiry forces maxWeight to 0 ahead of any weigher. Otherwise maxWeight is taken
        // from the builder, with or without a weigher.
        this.maxWeight = when {
            expireAfterAccess == Duration.ZERO || expireAfterWrite == Duration.ZERO -> 0
            else -> builder.maxWeight
        }

        // Assigned before the capacity check below, which compares it by identity with
        // defaultWeigher.
        this.weigher = builder.weigher ?: (defaultWeigher as (Any?, Any?) -> Int)

        // INFINITE maps to 0 nanos, so hasAccessExpiry() is false for both unset and unbounded
        // expiry.
        this.expireAfterAccessNanos = (if (builder.expireAfterAccess == Duration.INFINITE) {
            Duration.ZERO
        } else {
            builder.expireAfterAccess
        }).inWholeNanoseconds

        this.expireAfterWriteNanos = (if (expireAfterWrite == Duration.INFINITE) {
            Duration.ZERO
        } else {
            expireAfterWrite
        }).inWholeNanoseconds

        // Reads the nanos fields, so it must follow their assignment.
        this.ticker = if (hasWriteExpiry() || hasAccessExpiry()) {
            SystemTicker
        } else {
            NoopTicker(1)
        }

        // Bit 1 is set for access expiry or max weight, bit 2 for write expiry. The index is 0..3,
        // so EntryStrategy needs at least four constants.
        this.entryStrategy = EntryStrategy.values()[
                (if (hasAnyExpiry() || hasAccessExpiry()) 1 else 0) or
                        (if (hasWriteExpiry() || hasWriteExpiry()) 2 else 0)
        ]

        var initialCapacity = 16.coerceAtMost(1073741824)
        // With the default weigher, no more slots than maxWeight are presized. For example,
        // maxWeight 10 gives 10.
        if (hasMaxWeight() && weigher === defaultWeigher) {
            initialCapacity = minOf(initialCapacity, maxWeight.toInt())
        }

        val maxConcurrency = 4.coerceAtMost(65536)

        var segmentShift = 0
        var segmentCount = 1
        // Doubles up to 4 segments while each would still get at least 20 weight. For example,
        // maxWeight 50 gives 4 segments and maxWeight 30 gives 2.
        while (segmentCount < maxConcurrency && (!hasMaxWeight() || segmentCount * 20 <= maxWeight)) {
            segmentShift++
            segmentCount = segmentCount shl 1
        }
        // Selects the top log2(segmentCount) hash bits. For example, 4 segments give shift 30 and
        // mask 3. With one segment the mask is 0, so the index is always 0.
        this.segmentShift = 32 - segmentShift
        this.segmentMask = segmentCount - 1
        this.segments = arrayOfNulls(segmentCount)

        // Ceiling division, then rounded up to a power of two. For example, 10 over 1 segment
        // gives 10, then 16.
        var segmentCapacity = initialCapacity / segmentCount
        if (segmentCapacity * segmentCount < initialCapacity) {
            segmentCapacity++
        }
        var segmentSize = 1
        while (segmentSize < segmentCapacity) {
            segmentSize = segmentSize shl 1
        }

        when {
            hasMaxWeight() -> {
                // From the segment holding the remainder on, each segment gets one less unit of weight.
                var maxSegmentWeight = maxWeight / segmentCount + 1L
                // For example, maxWeight 50 over 4 segments gives 13, 13, 12, 12. With remainder 0
                // every segment gets the plain quotient.
                val extraWeight = maxWeight % segmentCount
                for (i in this.segments.indices) {
                    if (i.toLong() == extraWeight) {
                        maxSegmentWeight--
                    }
                    this.segments[i] = Segment(this, segmentSize, maxSegmentWeight)
                }
            }

            else -> {
                for (i in this.segments.indices) {
                    // -1 marks the segment as having no weight limit, like maxWeight.
                    this.segments[i] = Segment(this, segmentSize, -1L)
                }
            }
        }
    }

    fun hasMaxWeight(): Boolean {
        return maxWeight >= 0
    }

    fun hasAccessExpiry(): Boolean {
        return expireAfterAccessNanos > 0
    }

    fun hasWriteExpiry(): Boolean {
        return expireAfterWriteNanos > 0
    }

    fun hasAnyExpiry(): Boolean {
        return hasAccessExpiry() || hasMaxWeight()
    }

    fun segmentFor(hash: Int): Segment<Any?, Any?> {
        val segmentIndex = (hash ushr segmentShift) and segmentMask
        return segments[segmentIndex] as Segment<Any?, Any?>
    }

    companion object {
        val defaultWeigher = DefaultWeigher(2)
        val defaultValueFactory = ValueReferenceFactory<Any?, Any?>()
        val defaultEntryFactory = DefaultEntryFactory()

        fun isExpired(map: LocalCache, entry: Node, now: Long): Boolean {
            // Comparing elapsed differences keeps the check correct across long overflow of the
            // ticker. An entry expires exactly at the limit.
            return (map.hasAccessExpiry() && (now - entry.accessTime >= map.expireAfterAccessNanos)) ||
                    (map.hasWriteExpiry() && (now - entry.writeTime >= map.expireAfterWriteNanos))
        }

        /**
         * Spreads every bit of hashCode into the high bits, because segmentFor indexes by the top
         * bits.
         */
        fun hash(key: Any): Int {
            val h = key.hashCode()
            val oneStage = h + ((h shl 15) xor 0xffffcd7d.toInt())
            val twoStages = oneStage xor oneStage.ushr(10)
            val threeStages = twoStages + (twoStages shl 3)
            val fourStages = threeStages xor threeStages.ushr(6)
            val fiveStages = fourStages + (fourStages shl 2) + (fourStages shl 14)
            return fiveStages xor fiveStages.ushr(16)
        }
    }
}
