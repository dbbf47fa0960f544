/*
 * Holds a whole native crash report as an immutable Wire message. Scalar and nullable sub-message
 * fields are kept as given, while the six lists and two thread maps are stored through
 * immutableCopyOf under their field names. equals, hashCode and toString go over the same
 * twenty-three fields in one fixed order. The companion ADAPTER, passed to the Message superclass,
 * encodes and decodes it. Signal and Thread values nest inside: signal holds one Signal, and
 * threads and guestThreads hold Threads by Int key.
 */
package unnamed

import com.squareup.wire.Message
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * A native crash report (Android tombstone): the crashed process and its architecture, the signal and causes, its threads, memory mappings, log buffers and open files, and the stack history (the message TombstoneAdapter reads and writes).
 */
class Tombstone(
    @JvmField
    val architecture: Architecture,
    @JvmField
    val translatedArchitecture: Architecture,
    @JvmField
    val processName: String,
    @JvmField
    val packageName: String,
    @JvmField
    val buildId: String,
    @JvmField
    val pid: Int,
    @JvmField
    val tid: Int,
    @JvmField
    val uid: Int,
    @JvmField
    val abi: String,
    libraries: List<String>,
    @JvmField
    val processorCount: Int,
    @JvmField
    val signal: Signal?,
    @JvmField
    val message: String,
    crashDetails: List<CrashDetail>,
    causes: List<Cause>,
    threads: Map<Int, Thread>,
    guestThreads: Map<Int, Thread>,
    memoryMappings: List<MemoryMapping>,
    logBuffers: List<LogBuffer>,
    registerInfo: List<FD>,
    @JvmField
    val virtualMemoryKb: Int,
    @JvmField
    val isPrimary: Boolean,
    @JvmField
    val stackHistory: StackHistoryBuffer?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Tombstone, Nothing>(ADAPTER, unknownFields) {
    /**
     * From here on the name means this stored copy, not the constructor parameter; the same holds
     * for every collection property below.
     */
    @JvmField
    val libraries: List<String> = immutableCopyOf("libraries", libraries)

    @JvmField
    val crashDetails: List<CrashDetail> = immutableCopyOf("crashDetails", crashDetails)

    @JvmField
    val causes: List<Cause> = immutableCopyOf("causes", causes)

    /**
     * As a map, its equality and hashing ignore entry order, so two reports with the same threads
     * added in another order still match on this field.
     */
    @JvmField
    val threads: Map<Int, Thread> = immutableCopyOf("threads", threads)

    /**
     * Kept apart from threads and compared, hashed and printed as its own field, so a thread moved
     * from one map to the other changes equality.
     */
    @JvmField
    val guestThreads: Map<Int, Thread> = immutableCopyOf("guestThreads", guestThreads)

    @JvmField
    val memoryMappings: List<MemoryMapping> = immutableCopyOf("memoryMappings", memoryMappings)

    @JvmField
    val logBuffers: List<LogBuffer> = immutableCopyOf("logBuffers", logBuffers)

    @JvmField
    val registerInfo: List<FD> = immutableCopyOf("registerInfo", registerInfo)

    /**
     * Hidden from Kotlin and throws AssertionError; a changed report must be built again through
     * the constructor with all twenty-three values.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Lists compare in order and maps by entries. signal and stackHistory use their own equals,
     * with two nulls matching, and unknown bytes count as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Tombstone) return false
        if (unknownFields != other.unknownFields) return false
        if (architecture != other.architecture) return false
        if (translatedArchitecture != other.translatedArchitecture) return false
        if (processName != other.processName) return false
        if (packageName != other.packageName) return false
        if (buildId != other.buildId) return false
        if (pid != other.pid) return false
        if (tid != other.tid) return false
        if (uid != other.uid) return false
        if (abi != other.abi) return false
        if (libraries != other.libraries) return false
        if (processorCount != other.processorCount) return false
        if (signal != other.signal) return false
        if (message != other.message) return false
        if (crashDetails != other.crashDetails) return false
        if (causes != other.causes) return false
        if (threads != other.threads) return false
        if (guestThreads != other.guestThreads) return false
        if (memoryMappings != other.memoryMappings) return false
        if (logBuffers != other.logBuffers) return false
        if (registerInfo != other.registerInfo) return false
        if (virtualMemoryKb != other.virtualMemoryKb) return false
        if (isPrimary != other.isPrimary) return false
        if (stackHistory != other.stackHistory) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        // Zero is also the not-computed mark, so a report whose hash truly is 0 is rehashed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field adds as result * 37 + its hash in declaration order, wrapping on Int
            // overflow; for example, result 2 and an architecture hash of 3 give 77.
            result = result * 37 + architecture.hashCode()
            result = result * 37 + translatedArchitecture.hashCode()
            result = result * 37 + processName.hashCode()
            result = result * 37 + packageName.hashCode()
            result = result * 37 + buildId.hashCode()
            result = result * 37 + pid.hashCode()
            result = result * 37 + tid.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + abi.hashCode()
            result = result * 37 + libraries.hashCode()
            result = result * 37 + processorCount.hashCode()
            // An absent signal adds 0, as does an absent stackHistory below.
            result = result * 37 + (signal?.hashCode() ?: 0)
            result = result * 37 + message.hashCode()
            result = result * 37 + crashDetails.hashCode()
            result = result * 37 + causes.hashCode()
            result = result * 37 + threads.hashCode()
            result = result * 37 + guestThreads.hashCode()
            result = result * 37 + memoryMappings.hashCode()
            result = result * 37 + logBuffers.hashCode()
            result = result * 37 + registerInfo.hashCode()
            result = result * 37 + virtualMemoryKb.hashCode()
            result = result * 37 + isPrimary.hashCode()
            result = result * 37 + (stackHistory?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "architecture=$architecture"
        result += "translatedArchitecture=$translatedArchitecture"
        result += "processName=${sanitize(processName)}"
        result += "packageName=${sanitize(packageName)}"
        result += "buildId=${sanitize(buildId)}"
        result += "pid=$pid"
        result += "tid=$tid"
        result += "uid=$uid"
        result += "abi=${sanitize(abi)}"
        // Collections print only when non-empty, and signal and stackHistory only when present.
        // Every scalar prints even at 0 or false, and the five strings go through sanitize.
        if (libraries.isNotEmpty()) result += "libraries=$libraries"
        result += "processorCount=$processorCount"
        if (signal != null) result += "signal=$signal"
        result += "message=${sanitize(message)}"
        if (crashDetails.isNotEmpty()) result += "crashDetails=$crashDetails"
        if (causes.isNotEmpty()) result += "causes=$causes"
        if (threads.isNotEmpty()) result += "threads=$threads"
        if (guestThreads.isNotEmpty()) result += "guestThreads=$guestThreads"
        if (memoryMappings.isNotEmpty()) result += "memoryMappings=$memoryMappings"
        if (logBuffers.isNotEmpty()) result += "logBuffers=$logBuffers"
        if (registerInfo.isNotEmpty()) result += "registerInfo=$registerInfo"
        result += "virtualMemoryKb=$virtualMemoryKb"
        result += "isPrimary=$isPrimary"
        if (stackHistory != null) result += "stackHistory=$stackHistory"
        return result.joinToString(prefix = "Tombstone{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Unlike Signal and Thread, this adapter is built from the class alone.
         */
        @JvmField
        val ADAPTER: TombstoneAdapter = TombstoneAdapter(Tombstone::class)
    }
}
