/*
 * Account screen state for a signed-out user: optional header and button labels, plus the menu
 * list passed to AccountUiState.
 */
package app.account

import com.pritebex.ballysports.helpers.models.enums.SportsMode

data class LoggedOut(
	val headerLabel: String?,
	val headerDescription: String?,
	val loginButtonLabel: String?,
	val joinButtonLabel: String?,
	override val accountMenuList: List<AccountMenuDetails>?,
	override val sportsMode: SportsMode,
) : AccountUiState(accountMenuList)
