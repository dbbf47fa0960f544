/*
 * Wraps a map of tag values; EMPTY is a shared instance with no entries.
 */
package app.model2

public data class Tags(
    val tags: Map<String, Any?>,
) {

    public companion object {
        public val EMPTY: Tags = Tags(emptyMap())
    }
}
