/*
 * Holds a casino view header's title and optional icon URL.
 */
package app.casino.config3

data class CasinoViewHeaderConfiguration(
    val title: String,
    val iconUrl: String?,
)
