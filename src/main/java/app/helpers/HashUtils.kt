package app.helpers

/** Small helpers the hand-written equals / hashCode / toString of the Java state classes share. */
object HashUtils {
    /** Appends the value and the closing character, and returns the whole text: ("Closed(..=", 5, ')') gives "Closed(..=5)". */
    @JvmStatic
    fun appendLongChar(value: Long, builder: StringBuilder, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** One step of a 31-multiplier hash chain: (hash of the Long + seed) * multiplier. */
    @JvmStatic
    fun combineHashLong(value: Long, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier
}
