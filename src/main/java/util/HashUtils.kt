package util

import androidx.compose.ui.graphics.Color

/**
 * The equals / hashCode / toString steps the Java palette and style classes (app.palette2, app.search.model) share:
 * their colours are raw longs that hash and print as Compose Colors, as in a Kotlin data class of Color fields.
 */
object HashUtils {
    /** One step of the 31-multiplier hash chain: (hash of the colour + the running hash) * multiplier. */
    @JvmStatic
    fun combineHash(value: Long, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun accumulateHash(value: Long, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)

    /** Appends the last colour (as Color prints) and the closing character, and returns the whole text. */
    @JvmStatic
    fun appendLast(value: Long, builder: StringBuilder, end: Char): String {
        builder.append(Color(value.toULong()).toString())
        builder.append(end)
        return builder.toString()
    }

    @JvmStatic
    fun appendClosing(value: Long, builder: StringBuilder, end: Char): String = appendLast(value, builder, end)

    @JvmStatic
    fun finishWithColor(value: Long, builder: StringBuilder, end: Char): String = appendLast(value, builder, end)

    @JvmStatic
    fun appendLongAndClose(value: Long, builder: StringBuilder, end: Char): String = appendLast(value, builder, end)
}
