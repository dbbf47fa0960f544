/*
 * Forwards each float value unchanged to the wrapped onValueChange callback.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

internal class ConverterButtonValueChange(
    private val onValueChange: (Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(value: Float) = onValueChange(value)
}
