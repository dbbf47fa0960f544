/*
 * A single attribute key paired with a non-null value of any type.
 */
package app.logging3

internal data class EnrichmentAttribute(
    val key: String,
    val value: Any
)
