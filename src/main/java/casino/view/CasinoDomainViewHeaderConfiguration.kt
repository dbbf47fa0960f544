/*
 * Holds a view header's required title and optional icon URL.
 */
package casino.view

data class CasinoDomainViewHeaderConfiguration(
    val title: String,
    val iconUrl: String?
)
