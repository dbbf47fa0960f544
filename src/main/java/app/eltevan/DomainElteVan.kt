/*
 * Holds one nullable enabled flag, so an absent value stays distinct from false.
 */
package app.eltevan

data class DomainElteVan(
    val isEnabled: Boolean?,
)
