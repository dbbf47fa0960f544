/*
 * Compares pointer icons by exact class and type value, and uses the type as the hash so that
 * equal icons hash alike.
 */
package app.pointer.input

class AndroidPointerIcon(val type: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AndroidPointerIcon::class.java != other?.javaClass) return false
        other as AndroidPointerIcon
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
