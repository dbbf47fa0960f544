/*
 * Drives one WagerValidationState through three typed stakes and reads the error it publishes
 * after each. The stake above the limit gives the maximum message, the tiny stake gives the
 * minimum message, and a stake in between clears the error. Messages are formatted through
 * WagerMessageProvider with the Jalvedor formatter, so amounts appear as dollar strings with two
 * decimals.
 */
package app.jalvedor.errors

import app.betting.errors.WagerAboveMaximum
import app.betting.errors.WagerBelowMinimum
import app.transform.WagerMessageProvider
import app.wager.JalvedorWagerFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The bet slip's stake row as an item's wager request (BaseZalrovexItemFactory.createWagerRequest) validates
// what the user types.
class WagerValidationStateTest {
    private val formatter = JalvedorWagerFormatter()

    @Test
    fun typedStakeIsCheckedAgainstTheItemsMinimumAndMaximum() {
        val state = WagerValidationState(WagerMessageProvider(formatter))
        state.stakeAmount = "50"
        state.onWagerChanged("75", submitOnChange = false)
        // After each change, revalidate() is called before error.value is read, so the state under
        // test is the one the latest typed value produced.
        state.revalidate()
        assertEquals(WagerAboveMaximum("$50.00"), state.error.value)
        state.onWagerChanged("0.05", submitOnChange = false)
        state.revalidate()
        assertEquals(WagerBelowMinimum("$0.10"), state.error.value)
        state.onWagerChanged("20", submitOnChange = false)
        state.revalidate()
        // A stake between the limits resets the error left by the previous change to null.
        assertNull(state.error.value)
    }
}
