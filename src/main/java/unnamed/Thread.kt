/*
 * Holds one thread of a crash report as an immutable Wire message. Scalar fields are kept as
 * given, while the five list parameters are stored through immutableCopyOf under their own field
 * names. equals, hashCode and toString walk the same nine fields in one fixed order, and equality
 * and hashing also count unknownFields. The companion ADAPTER, handed to the Message superclass,
 * encodes and decodes it. newBuilder is hidden and throws, so instances come only from the
 * constructor.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * One thread of a crashed process: its id and name, registers, tags and notes, backtrace, memory dumps and CPU times (the message ThreadAdapter reads and writes).
 */
class Thread(
    @JvmField
    val id: Int,
    @JvmField
    val name: String,
    registers: List<Register>,
    tags: List<String>,
    notes: List<String>,
    backtrace: List<BacktraceFrame>,
    memoryDumps: List<MemoryDump>,
    @JvmField
    val userTime: Long,
    @JvmField
    val systemTime: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Thread, Nothing>(ADAPTER, unknownFields) {
    /**
     * This property shadows the constructor parameter, so inside the class methods the name means
     * the stored list; the same holds for the four lists below.
     */
    @JvmField
    val registers: List<Register> = immutableCopyOf("registers", registers)

    @JvmField
    val tags: List<String> = immutableCopyOf("tags", tags)

    @JvmField
    val notes: List<String> = immutableCopyOf("notes", notes)

    @JvmField
    val backtrace: List<BacktraceFrame> = immutableCopyOf("backtrace", backtrace)

    @JvmField
    val memoryDumps: List<MemoryDump> = immutableCopyOf("memoryDumps", memoryDumps)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * List fields compare element by element in order, so the same frames in another order make
     * two threads unequal; unknownFields is checked first and counts too.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Thread) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (registers != other.registers) return false
        if (tags != other.tags) return false
        if (notes != other.notes) return false
        if (backtrace != other.backtrace) return false
        if (memoryDumps != other.memoryDumps) return false
        if (userTime != other.userTime) return false
        if (systemTime != other.systemTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        // Zero doubles as the unset mark, so a hash that comes out 0 is computed again on every
        // call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 + the next hash, wrapping on Int overflow; for example,
            // result 1 and id 5 give 42.
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + registers.hashCode()
            result = result * 37 + tags.hashCode()
            result = result * 37 + notes.hashCode()
            result = result * 37 + backtrace.hashCode()
            result = result * 37 + memoryDumps.hashCode()
            result = result * 37 + userTime.hashCode()
            result = result * 37 + systemTime.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=$id"
        result += "name=${sanitize(name)}"
        // Empty lists are dropped from the text, but id, name and both times always print, so a
        // thread with no lists prints only id, name, userTime and systemTime.
        if (registers.isNotEmpty()) result += "registers=$registers"
        if (tags.isNotEmpty()) result += "tags=$tags"
        if (notes.isNotEmpty()) result += "notes=$notes"
        if (backtrace.isNotEmpty()) result += "backtrace=$backtrace"
        if (memoryDumps.isNotEmpty()) result += "memoryDumps=$memoryDumps"
        result += "userTime=$userTime"
        result += "systemTime=$systemTime"
        return result.joinToString(prefix = "Thread{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ThreadAdapter = ThreadAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Thread::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
