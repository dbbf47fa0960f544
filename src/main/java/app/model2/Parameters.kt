package app.model2

import app.matchday.query.GraphqlHelpers

public data class Parameters(
    val entries: Map<String, Any?>,
) : Iterable<Pair<String, Any?>> {
    // Each value is only checked; every pair carries a null value.
    override fun iterator(): Iterator<Pair<String, Any?>> = entries
        .map {
            // The check runs for every entry as soon as iterator() is called, before any pair is
            // read.
            GraphqlHelpers.assertNullObject(it.value)
            it.key to null
        }
        .iterator()

    public companion object {
        public val EMPTY: Parameters = Parameters(emptyMap())
    }
}
