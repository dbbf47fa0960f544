package app.domain.config

/**
 * Both fields are nullable, so an icon entry may lack a name or path.
 */
internal data class DomainIconPath(
    val name: String?,
    val path: String?
)
