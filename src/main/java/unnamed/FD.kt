package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * File descriptor entry with its path, owner and tag.
 */
class FD(
    @JvmField
    val fd: Int,
    @JvmField
    val path: String,
    @JvmField
    val owner: String,
    @JvmField
    val tag: Long,
    unknownFields: ByteString,
) : Message<FD, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not supported; the Nothing builder type means this always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FD) return false
        if (unknownFields != other.unknownFields) return false
        if (fd != other.fd) return false
        if (path != other.path) return false
        if (owner != other.owner) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        // Message.hashCode caches the hash, with 0 meaning not computed yet, so a result that is itself 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fd.hashCode()
            result = result * 37 + path.hashCode()
            result = result * 37 + owner.hashCode()
            result = result * 37 + tag.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("fd=$fd")
        // path and owner go through sanitize before printing, while fd and tag print as is.
        result.add("path=${sanitize(path)}")
        result.add("owner=${sanitize(owner)}")
        result.add("tag=$tag")
        return result.joinToString(", ", "FD{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: FdAdapter = FdAdapter(FieldEncoding.LENGTH_DELIMITED, FD::class, Syntax.PROTO_3, null)
    }
}
