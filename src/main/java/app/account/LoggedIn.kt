/*
 * Describes the account screen state for a signed-in user: the session and balance, plus many
 * optional flags, labels and timing values. Every field except the session, balance and sports
 * mode is nullable, so any reader must handle a missing value.
 */
package app.account

import app.auth.result.LoginSession
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import user.balance.UserBalance

/**
 * Overrides accountMenuList and sportsMode from AccountUiState and also passes the same menu list
 * to the parent constructor, so both refer to one list.
 */
data class LoggedIn(
	val session: LoginSession,
	val balance: UserBalance,
	val biometricSwitchState: Boolean?,
	val unavailableBalanceAlert: String?,
	val unavailableBalanceAlertKey: String?,
	val sessionTimeSeconds: Int?,
	val serverTime: String?,
	val lastLogInDate: String?,
	val useServerTime: Boolean?,
	override val accountMenuList: List<AccountMenuDetails>?,
	val showAvailableBalance: Boolean?,
	val showBonusBalance: Boolean?,
	val showCreditBalance: Boolean?,
	val showSessionDetails: Boolean?,
	val showLoyaltyBalance: Boolean?,
	override val sportsMode: SportsMode,
	val rewardCurrencyIconUrl: String?,
	val logoutButtonLabel: String?,
	val depositButtonLabel: String?,
	val cashBalanceLabel: String?,
	val casinoBonusLabel: String?,
	val sportsBonusLabel: String?,
	val restrictedBalanceLabel: String?,
	val ballyBucksLabel: String?,
	val restrictedBalanceQuestion: String?,
	val restrictedBalanceCashLabel: String?,
	val restrictedBalanceBonusLabel: String?,
	val restrictedBalanceHelpLabel: String?,
	val sessionTimeLabel: String?,
	val lastLoginLabel: String?,
) : AccountUiState(accountMenuList)
