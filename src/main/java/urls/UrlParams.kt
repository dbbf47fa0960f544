package urls

/**
 * The url with a promotion's query parameters added (its jurisdiction, "?jurisdiction=..." as the
 * promotion cards carry it): after a "?" when the url has no query yet, after a "&" when it has one.
 * The url stays as it is without parameters.
 */
fun String.appendParams(params: Any?): String {
    val query = params?.toString()?.removePrefix("?").orEmpty()
    if (query.isEmpty()) return this
    return this + (if (contains('?')) "&" else "?") + query
}
