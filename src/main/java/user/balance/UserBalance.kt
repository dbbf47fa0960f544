package user.balance

import com.pritebex.ballysports.auth.data.models.balance.Balances
import com.pritebex.ballysports.auth.data.models.balance.BonusBalances

/**
 * Every field may be null; the cash categories carry no element type.
 */
data class UserBalance(
    val verticalSpecificBalance: String?, val verticalSpecificBonus: String?, val currency: String?, val balances: Balances?, val cashCategories: List<*>?, val bonusBalances: List<BonusBalances?>?, val restrictedBalance: String?
)
