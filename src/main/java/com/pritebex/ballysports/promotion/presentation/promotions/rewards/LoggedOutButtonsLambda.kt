/*
 * Keeps a nullable reward and two click callbacks. Each composable invocation renders
 * LoggedOutButtons with them in the order they were given.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.locale3.LocaleInfo

internal class LoggedOutButtonsLambda(
    private val reward: LocaleInfo?,
    private val onLoginClick: Function0<Unit>,
    private val onSignUpClick: Function0<Unit>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        LoggedOutButtons(reward, onLoginClick, onSignUpClick)
    }

}
