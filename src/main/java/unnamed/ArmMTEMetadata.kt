/*
 * A Wire protobuf message with one byte-string payload plus any unknown fields, which are kept so
 * that a re-encoded message still carries them. Equality, hashing and toString all work from these
 * two values, and ADAPTER is the codec the Message base is built with.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The raw ARM memory-tagging metadata of a memory dump (the message ArmMTEMetadataAdapter reads and writes).
 */
class ArmMTEMetadata(
    @JvmField
    val payload: ByteString,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ArmMTEMetadata, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers; the builder type is Nothing, so any call throws.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ArmMTEMetadata) return false
        if (unknownFields != other.unknownFields) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds in each field by multiplying the running result by 37 and adding the field's
            // hash, starting from the unknown fields' hash.
            result = result * 37 + payload.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "payload=$payload"
        return result.joinToString(prefix = "ArmMTEMetadata{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ArmMTEMetadataAdapter = ArmMTEMetadataAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ArmMTEMetadata::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
