/*
 * Opt-in checkbox text, its key and a nullable hyperlink list.
 */
package app.domain.promotion

data class DomainOptInCheckBoxContent(
    val optInCheckBoxText: String?,
    val optInCheckBoxTextKey: String?,
    val hyperlinks: List<DomainOptInCheckBoxHyperlink>?,
)
