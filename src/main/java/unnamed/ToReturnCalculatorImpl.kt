package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Computes what a stake returns: the stake times the odds, in currency (the to-return calculator
 * the bet slip's mediators use; R8's merged helper class of this package holds the same code).
 */
class ToReturnCalculatorImpl {
    /** Rounds to two decimals, half up (2.345 -> 2.35); a null operand gives null. */
    fun multiplyCurrency(value: BigDecimal?, factor: BigDecimal?): BigDecimal? {
        if (value == null || factor == null) {
            return null
        }
        return value.multiply(factor).setScale(2, RoundingMode.HALF_UP)
    }
}
