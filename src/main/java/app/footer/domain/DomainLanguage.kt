/*
 * Pairs a nullable language name with a nullable code; either may be absent.
 */
package app.footer.domain

data class DomainLanguage(
    val name: String?,
    val code: String?,
)
