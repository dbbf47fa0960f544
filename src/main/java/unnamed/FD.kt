package unnamed

import com.bumptech.glide.d_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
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
        if (a() != other.a()) return false
        if (fd != other.fd) return false
        if (path != other.path) return false
        if (owner != other.owner) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        // c caches the hash, with 0 meaning not computed yet, so a result that is itself 0 is
        // recomputed on every call.
        var result = c
        if (result == 0) {
            result = a().hashCode()
            result = result * 37 + fd.hashCode()
            result = result * 37 + path.hashCode()
            result = result * 37 + owner.hashCode()
            result = result * 37 + tag.hashCode()
            c = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("fd=$fd")
        // path and owner go through d_2.c0 before printing, while fd and tag print as is.
        result.add("path=${d_2.c0(path)}")
        result.add("owner=${d_2.c0(owner)}")
        result.add("tag=$tag")
        return result.joinToString(", ", "FD{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: FdAdapter = FdAdapter(FieldEncoding.LENGTH_DELIMITED, FD::class, Syntax.PROTO_3, null)
    }
}
