/*
 * Signed-in header state: required balance text, optional deposit and bonus labels.
 */
package app.header

data class LoggedIn(
    val depositLabel: String?,
    val bonusLabel: String?,
    val balance: String,
    val isCategorySelected: Boolean,
    override val rgIconUrl: String?,
    override val backText: String?
) : BaseHeaderState()
