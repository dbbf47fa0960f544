package com.pritebex.ballysports.promotion.presentation.promotions.rewards

/**
 * Forwards the changed value to the given callback.
 */
private class CustomBonusConverterValueChange(
    private val onValueChanged: (Float) -> Unit,
) : (Float) -> Unit {
    /**
     * Passes each new value straight through, with no rounding, clamping or range check.
     */
    override fun invoke(it: Float) {
        onValueChanged(it)
    }
}
