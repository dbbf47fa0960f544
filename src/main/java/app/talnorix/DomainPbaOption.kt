/*
 * Describes one option by id, with its approved and unapproved stake amounts.
 */
package app.talnorix

data class DomainPbaOption(
    val id: String?,
    val approvedStake: Long?,
    val unapprovedStake: Long?
)
