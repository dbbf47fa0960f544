/*
 * Groups the nullable login option, last-login and form settings with more-info text.
 */
package domain.login

data class DomainLoginConfig(
    val options: DomainLoginOptionsConfig?,
    val lastLogin: DomainLastLogin?,
    val form: DomainForm?,
    val moreInfo: String?,
)
