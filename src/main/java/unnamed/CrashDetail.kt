/*
 * Holds a crash entry as an immutable Wire proto3 message with two raw byte fields, name and
 * data_, and keeps the unknownFields passed in. Equality and hashing cover all three values, and
 * the hash is cached in the Message base. The companion ADAPTER is handed to the base constructor,
 * and no builder is offered, so instances come only from the constructor.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class CrashDetail(
    @JvmField
    val name: ByteString,
    @JvmField
    val data_: ByteString,
    unknownFields: ByteString,
) : Message<CrashDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from callers and any call throws, so changed copies must be made through the
     * constructor.
     */
    @Deprecated(message = "Builders are not supported", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CrashDetail) return false
        // Two messages with equal name and data_ but different unknown fields are therefore not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (data_ != other.data_) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed
        var result = super.hashCode
        // For example, with hashes u, n and d the cached result is (u*37 + n)*37 + d; a result
        // that really is 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + data_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each ByteString is rendered by its own toString.
        result += """name=$name"""
        result += """data_=$data_"""
        return result.joinToString(prefix = "CrashDetail{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * JvmField exposes ADAPTER to Java callers as a static field rather than through a getter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CrashDetail> = CrashDetailAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            CrashDetail::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
