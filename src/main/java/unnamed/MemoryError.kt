/*
 * Describes one memory error as an immutable Wire message built from two nested enums and an
 * optional HeapObject. Tool and Type implement WireEnum, so each constant carries the integer
 * written on the wire. Each enum also has its own ADAPTER and a fromValue lookup that goes through
 * it. equals, hashCode and toString of the outer message cover unknown fields, tool, type and
 * heapObject, and toString omits a null heapObject. The outer companion ADAPTER is handed to the
 * Message base.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A memory error found by a heap checker: the tool that found it, its type and the heap object involved (the message MemoryErrorAdapter reads and writes).
 */
class MemoryError(
    @JvmField
    val tool: MemoryError.Tool,
    @JvmField
    val type: MemoryError.Type,
    @JvmField
    val heapObject: HeapObject?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MemoryError, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemoryError) return false
        if (unknownFields != other.unknownFields) return false
        if (tool != other.tool) return false
        if (type != other.type) return false
        if (heapObject != other.heapObject) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Enum hashCode is identity based, so this part of the hash can differ between runs of
            // the process even for the same tool.
            result = result * 37 + tool.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (heapObject?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Enums print by constant name, e.g. tool=SCUDO, type=DOUBLE_FREE.
        result += "tool=$tool"
        result += "type=$type"
        if (heapObject != null) result += "heapObject=$heapObject"
        return result.joinToString(prefix = "MemoryError{", separator = ", ", postfix = "}")
    }

    /** The checker that reported the error (wire values 0 and 1). */
    enum class Tool(override val value: Int) : WireEnum {
        GWP_ASAN(0),
        SCUDO(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Tool> = ToolEntryFactory(Tool::class, GWP_ASAN)

            /**
             * fromValue reaches the lookup by casting ADAPTER back to ToolEntryFactory, e.g.
             * fromValue(1) asks it for the constant whose value is 1, SCUDO; the result type
             * allows null.
             */
            @JvmStatic
            fun fromValue(value: Int): Tool? = ADAPTER.let { (it as ToolEntryFactory).fromValue(value) }
        }
    }

    /** What went wrong (wire values 0 to 5). */
    enum class Type(override val value: Int) : WireEnum {
        UNKNOWN(0),
        USE_AFTER_FREE(1),
        DOUBLE_FREE(2),
        INVALID_FREE(3),
        BUFFER_OVERFLOW(4),
        BUFFER_UNDERFLOW(5);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Type> = TypeEntryFactory(Type::class, UNKNOWN)

            /**
             * Type's lookup works the same way through TypeEntryFactory, e.g. 4 is the value
             * BUFFER_OVERFLOW carries.
             */
            @JvmStatic
            fun fromValue(value: Int): Type? = ADAPTER.let { (it as TypeEntryFactory).fromValue(value) }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: MemoryErrorAdapter = MemoryErrorAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            MemoryError::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
