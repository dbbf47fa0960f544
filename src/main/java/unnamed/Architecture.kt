package unnamed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** The CPU architecture a tombstone was written on (or translated from), by its wire value. */
enum class Architecture(override val value: Int) : WireEnum {
    ARM32(0),
    ARM64(1),
    X86(2),
    X86_64(3),
    RISCV64(4),
    NONE(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Architecture> = object : EnumAdapter<Architecture>(Architecture::class, Syntax.PROTO_3, ARM32) {
            override fun fromValue(value: Int): Architecture? = Architecture.fromValue(value)
        }

        /** The constant with this wire value, or null for a value this app does not know. */
        @JvmStatic
        fun fromValue(value: Int): Architecture? = entries.firstOrNull { it.value == value }
    }
}
