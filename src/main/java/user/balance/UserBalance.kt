package user.balance

import com.pritebex.ballysports.auth.data.models.balance.Balances

/**
 * Every field may be null, and the two lists carry no element type.
 */
data class UserBalance(
    val verticalSpecificBalance: String?, val verticalSpecificBonus: String?, val currency: String?, val balances: Balances?, val cashCategories: List<*>?, val bonusBalances: List<*>?, val restrictedBalance: String?
)
