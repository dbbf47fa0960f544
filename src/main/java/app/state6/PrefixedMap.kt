package app.state6

import java.util.UUID

/**
 * Map lookups read [fields] only; [uuid] and [metadata] stay outside them.
 */
class PrefixedMap(
    val key: String,
    val fields: Map<String, Any?>,
    val uuid: UUID? = null,
    val metadata: Map<String, Any?> = emptyMap(),
) : Map<String, Any?> by fields {
    // Keys of [fields], each prefixed with [key] and a dot.
    fun prefixedKeys(): Set<String> = fields.keys.map { "$key.$it" }.toSet()
}
