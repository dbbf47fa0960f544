/*
 * Holds a pair of background colour strings, top and bottom.
 */
package app.casino.gametag

@ConsistentCopyVisibility
data class CasinoDomainGameTagConfiguration internal constructor(
    val backgroundBottomColor: String,
    val backgroundTopColor: String,
)
