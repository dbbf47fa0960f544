/*
 * Nullable login form flags: whether an affirmation plays, and its text.
 */
package domain.login

data class DomainForm(
    val withAffirmationToPlay: Boolean?,
    val withAffirmationText: String?,
)
