/*
 * Signed-out header state; only the join and login labels lack defaults.
 */
package app.header

data class LoggedOut(
    val joinLabel: String?,
    val loginLabel: String?,
    val isCategorySelected: Boolean = false,
    override val rgIconUrl: String? = null,
    override val backText: String? = null
) : BaseHeaderState()
