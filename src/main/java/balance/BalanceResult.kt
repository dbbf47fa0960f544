/*
 * Models the balance request's two outcomes as a sealed hierarchy, so a when over BalanceResult
 * needs only Success and Error.
 */
package balance

import com.pritebex.ballysports.auth.data.models.balance.BalanceChanges
import com.pritebex.ballysports.auth.data.models.balance.Balances
import com.pritebex.ballysports.auth.data.models.balance.BonusBalances
import com.pritebex.ballysports.auth.data.models.balance.CashCategories

/** The answer of getbalance (BalanceRepository.getBalance): the account's balances, or the error's message. */
sealed class BalanceResult {
    /**
     * Every field is nullable, so readers must handle each one being absent, even on success.
     */
    data class Success(
        val sessionId: String?,
        val balance: String?,
        val currency: String?,
        val balances: Balances?,
        val depositInfo: BalanceChanges?,
        val withdrawalInfo: BalanceChanges?,
        val cashCategories: List<CashCategories>?,
        val bonusBalances: List<BonusBalances>?,
    ) : BalanceResult()

    /**
     * The message may be null as well.
     */
    data class Error(val message: String?) : BalanceResult()
}
