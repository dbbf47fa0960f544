/*
 * Forwards each click to the wrapped callback and silently ignores the click when it is null.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

internal class LoggedOutButtonsSignUpClickLambda(
    private val onClick: Function0<Unit>?,
) : Function0<Unit> {
    override operator fun invoke() {
        onClick?.invoke()
    }

}
