/*
 * Returns a NotEnoughBalance message when the parsed wager is larger than the parsed balance and
 * does not exceed a known maximum wager. Otherwise it returns null, meaning no message.
 */
package app.transform

import app.alleto.WagerValidationData
import app.betting.errors.NotEnoughBalance
import app.betting.errors.ValueMessage
import app.wager.JalvedorWagerFormatter
import deposit.DepositCalculator

class DepositMessageProvider(
    private val depositCalculator: DepositCalculator,
    private val formatter: JalvedorWagerFormatter
) : RequestTransformer {

    override fun transform(data: WagerValidationData): ValueMessage? {
        val wager = data.wager
        val wagerValue = formatter.parseDecimal(wager)
        val accountBalanceValue = formatter.parseDecimal(data.balance)
        val accountMaxWagerValue = formatter.parseDecimal(data.maximumWager)

        // If either value fails to parse to null, the wager counts as within the balance, so no
        // deposit message is produced.
        val isUnderDepositLimit =
            wagerValue == null || accountBalanceValue == null || wagerValue <= accountBalanceValue

        return if (isUnderDepositLimit) {
            null
        } else if (accountMaxWagerValue != null && wagerValue != null && accountMaxWagerValue < wagerValue) {
            null
        } else {
            // For example, a wager of 25 against a balance of 10 gives "$" followed by the
            // difference's text form, 15.
            val amountNeeded = if (wagerValue != null && accountBalanceValue != null) {
                wagerValue.minus(accountBalanceValue).let {
                    "\$" + it
                }
            } else {
                null
            }
            NotEnoughBalance(
                depositAmount = amountNeeded,
            )
        }
    }
}
