/*
 * One checkbox hyperlink: a nullable link, its key and a path.
 */
package app.domain.promotion

data class DomainOptInCheckBoxHyperlink(
    val link: String?,
    val linkKey: String?,
    val path: String?,
)
