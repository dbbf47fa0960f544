/*
 * Picks one wager validation message in a fixed order: above the maximum, then below the minimum,
 * each carrying the limit formatted. Otherwise it gives an empty-value message only for an empty
 * SIMPLE wager after place bet is clicked. Null means there is no message.
 */
package app.transform

import app.alleto.WagerValidationData
import app.betting.errors.EmptyValueMessage
import app.betting.errors.ValueMessage
import app.betting.errors.WagerAboveMaximum
import app.betting.errors.WagerBelowMinimum
import app.wager.JalvedorWagerFormatter
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType

class WagerMessageProvider(
    private val formatter: JalvedorWagerFormatter
) : RequestTransformer {

    override fun transform(data: WagerValidationData): ValueMessage? {
        val wagerValue = data.wager
        val wager = formatter.parseDecimal(wagerValue)
        val minimumWager = formatter.parseDecimal(data.minimumWager)
        val maximumWager = formatter.parseDecimal(data.maximumWager)

        // The maximum is checked first, so with a minimum of 10, a maximum of 5 and a wager of 7,
        // WagerAboveMaximum wins.
        val x = if (maximumWager != null && wager != null && wager > maximumWager) {
            WagerAboveMaximum(formatter.formatAmount(maximumWager, false))
        } else if (minimumWager != null && wager != null && wager < minimumWager) {
            WagerBelowMinimum(formatter.formatAmount(minimumWager, false))
        } else {
            // This checks the raw string, so a non-empty wager that fails to parse gets null
            // rather than EmptyValueMessage.
            if (wagerValue.isNullOrEmpty() && data.zalrovexItemType == ZalrovexItemType.SIMPLE && data.isPlaceBetClicked) {
                EmptyValueMessage.INSTANCE
            } else {
                null
            }
        }
        return x
    }
}
