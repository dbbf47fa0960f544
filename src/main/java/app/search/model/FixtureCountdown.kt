/*
 * Pairs an optional remaining time in milliseconds with an optional FixtureCountDownPercent.
 * countDownInMillis defaults to null, but the percent must always be passed explicitly.
 */
package app.search.model

import com.pritebex.ballysports.uicomponents.enums.FixtureCountDownPercent

class FixtureCountdown(
    val countDownInMillis: Long? = null,
    val countDownPercent: FixtureCountDownPercent?,
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixtureCountdown) return false

        if (countDownInMillis != other.countDownInMillis) return false
        // The percent is matched by reference rather than by equals, so only the same instance, or
        // null on both sides, passes this check.
        if (countDownPercent !== other.countDownPercent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = countDownInMillis?.hashCode() ?: 0
        result = 31 * result + (countDownPercent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FixtureCountdown(" +
                "countDownInMillis=$countDownInMillis, " +
                "countDownPercent=$countDownPercent" +
                ")"
    }


}
