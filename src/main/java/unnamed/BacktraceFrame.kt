/*
 * A Wire protobuf message for one backtrace frame, with eight declared fields plus unknown fields
 * kept for re-encoding. Unlike ArmMTEMetadata, unknownFields has no default, so every caller must
 * pass it. Equality, the cached hash and toString each walk the declared fields in order, and
 * ADAPTER is the codec handed to the Message base.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One frame of a backtrace (the message BacktraceFrameAdapter reads and writes): the frame's
 * address, its offset and size, the function with its symbol address, the source file and line,
 * and the module it belongs to.
 */
class BacktraceFrame(
    @JvmField
    val address: Long,
    @JvmField
    val offset: Long,
    @JvmField
    val size: Long,
    @JvmField
    val function: String,
    @JvmField
    val symbol_address: Long,
    @JvmField
    val file: String,
    @JvmField
    val line: Long,
    @JvmField
    val module: String,
    unknownFields: ByteString,
) : Message<BacktraceFrame, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers; the builder type is Nothing, so any call throws.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BacktraceFrame) return false
        if (unknownFields != other.unknownFields) return false
        // Unknown fields are compared first, so two frames that differ only in unknown fields are
        // not equal even when all eight declared fields match.
        return address == other.address && offset == other.offset && size == other.size &&
            function == other.function && symbol_address == other.symbol_address &&
            file == other.file && line == other.line && module == other.module
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        // A computed hash that happens to be 0 looks the same as one not yet computed, so such a
        // frame recomputes its hash on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is added after the running result is multiplied by 37, in declaration
            // order, so reordering these lines changes every frame's hash.
            result = result * 37 + address.hashCode()
            result = result * 37 + offset.hashCode()
            result = result * 37 + size.hashCode()
            result = result * 37 + function.hashCode()
            result = result * 37 + symbol_address.hashCode()
            result = result * 37 + file.hashCode()
            result = result * 37 + line.hashCode()
            result = result * 37 + module.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "address=$address"
        result += "offset=$offset"
        result += "size=$size"
        // The string fields pass through Wire's sanitize before they are joined; the numbers print
        // as they are.
        result += "function=${sanitize(function)}"
        result += "symbol_address=$symbol_address"
        result += "file=${sanitize(file)}"
        result += "line=$line"
        result += "module=${sanitize(module)}"
        return result.joinToString(prefix = "BacktraceFrame{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: BacktraceFrameAdapter = BacktraceFrameAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BacktraceFrame::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
