/*
 * Wraps a list of sections, and that list itself may be null.
 */
package app.footer.domain

data class DomainSections(
    val data: List<DomainSection>?,
)
