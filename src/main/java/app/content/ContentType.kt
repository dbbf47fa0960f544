package app.content

/**
 * A product (vertical) of the app: casino or sports.
 */
abstract class ContentType {
    /**
     * Each subtype returns a fixed key, such as "casino" or "sports".
     */
    abstract val key: String

    companion object {
        /** The product stored under key, or null for any other key. */
        @JvmStatic
        fun parseProductType(type: String?): ContentType? = when (type) {
            "casino" -> CasinoContent
            "sports" -> SportsContent
            else -> null
        }
    }
}
