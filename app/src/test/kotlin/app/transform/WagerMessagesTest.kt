package app.transform

import app.alleto.WagerValidationData
import app.betting.errors.EmptyValueMessage
import app.betting.errors.NotEnoughBalance
import app.betting.errors.WagerAboveMaximum
import app.betting.errors.WagerBelowMinimum
import app.wager.JalvedorWagerFormatter
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import deposit.DepositCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The bet slip's stake row: the message a typed stake gets (above the maximum, below the minimum, empty on
// placing, more than the balance) as the slip's items validate it.
class WagerMessagesTest {
    private val formatter = JalvedorWagerFormatter()

    @Test
    fun anEmptyStakeIsFlaggedOnlyForASingleOnPlacing() {
        val messages = WagerMessageProvider(formatter)
        assertEquals(EmptyValueMessage.INSTANCE, messages.transform(WagerValidationData("", maximumWager = null,
            isPlaceBetClicked = true, zalrovexItemType = ZalrovexItemType.SIMPLE)))
        assertNull(messages.transform(WagerValidationData("", maximumWager = null, zalrovexItemType = ZalrovexItemType.SIMPLE)))
    }

    @Test
    fun aStakeAboveTheBalanceAsksForTheDifference() {
        val deposit = DepositMessageProvider(object : DepositCalculator {}, formatter)
        assertEquals(NotEnoughBalance("$15.50"), deposit.transform(WagerValidationData("25.50", balance = "10", maximumWager = null)))
        assertNull(deposit.transform(WagerValidationData("10", balance = "10", maximumWager = null)))
        // above the maximum too: the maximum's message is the one shown, not a deposit
        assertNull(deposit.transform(WagerValidationData("25", balance = "10", maximumWager = "20")))
    }
}
