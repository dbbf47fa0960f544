/*
 * Responsible gaming title, subtitle, hyperlink label and navigation path, each nullable.
 */
package app.compliance

data class DomainResponsibleGamingConfig(
    val title: String?,
    val subtitle: String?,
    val hyperlinkText: String?,
    val navigationPath: String?
)
