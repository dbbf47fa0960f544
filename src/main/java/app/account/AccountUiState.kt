package app.account

import com.pritebex.ballysports.helpers.models.enums.SportsMode

/**
 * What the My Account screen shows: the logged-in or logged-out layout, each with its menu and
 * the sports mode it was built for.
 */
abstract class AccountUiState(open val accountMenuList: List<AccountMenuDetails>?) {
    abstract val sportsMode: SportsMode
}
