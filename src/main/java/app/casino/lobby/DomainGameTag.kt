/*
 * Names a game tag and the top and bottom colours of its background.
 */
package app.casino.lobby

data class DomainGameTag(
    val tagName: String,
    val backgroundBottomColor: String,
    val backgroundTopColor: String,
)
