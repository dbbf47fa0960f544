package app.util

/**
 * The hashCode / toString helpers R8 outlined from data classes, under the name their callers
 * (Java and Kotlin: the casino configuration, search styles, bet slip states...) use:
 * `ComposeUtils.combineHashX(value, seed, multiplier)` = (hash of value + seed) * multiplier,
 * `appendPrimitiveBoolean`, which appends the value and the separator and returns the whole text, and
 * `appendFormattedLong` (a packed colour).
 * (ComposeUtils.kt holds the same helpers as top-level functions, beside R8-outlined pieces of lowered
 * Compose that use the composer's internals; it is not built.)
 */
object ComposeUtils {
    @JvmStatic
    fun combineHashInt(value: Int, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashLong(value: Long, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashString(value: String, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashList(value: List<*>, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashBoolean(value: Boolean, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    /** A colour kept as a packed long, appended as its Compose colour, then [suffix]. */
    @JvmStatic
    fun appendFormattedLong(value: Long, builder: StringBuilder, suffix: String) {
        builder.append(androidx.compose.ui.graphics.Color(value.toULong()).toString()).append(suffix)
    }

    @JvmStatic
    fun appendPrimitiveBoolean(builder: StringBuilder, value: Boolean, separator: Char): String =
        builder.append(value).append(separator).toString()
}
