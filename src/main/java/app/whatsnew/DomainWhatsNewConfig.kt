/*
 * Content of a What's New screen; each part is nullable and may be absent.
 */
package app.whatsnew

data class DomainWhatsNewConfig(
    val heroImageUrl: String?,
    val gridSection: DomainWhatsNewGridSection?,
    val primaryButton: DomainWhatsNewButton?,
    val secondaryButton: DomainWhatsNewButton?,
    val messageText: String?,
)
