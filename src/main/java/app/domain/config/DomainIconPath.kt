/*
 * Pairs an optional name with an optional path; either may be null.
 */
package app.domain.config

data class DomainIconPath(
    val name: String?,
    val path: String?
)
