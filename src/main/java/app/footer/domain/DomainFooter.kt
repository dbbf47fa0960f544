/*
 * Gathers the footer's configuration: an optional brand icon, three display flags, nullable
 * section groups, legal text and languages.
 */
package app.footer.domain

data class DomainFooter(
    val brandIcon: DomainBrandIcon?,
    val showLastLogin: Boolean,
    val showServerTime: Boolean,
    val showSessionTime: Boolean,
    val navigationLinks: DomainSections?,
    val footerIcons: DomainSections?,
    val legalInfo: String?,
    val socialMediaIcons: DomainSections?,
    val languages: List<DomainLanguage>?,
)
