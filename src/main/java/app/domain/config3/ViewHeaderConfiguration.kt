/*
 * Holds a view header's required title and an optional icon URL.
 */
package app.domain.config3

data class ViewHeaderConfiguration(
    val title: String,
    val iconUrl: String?
)
