/*
 * A no-argument function object that calls the header config's close callback.
 */
package com.pritebex.ballysports.login.presentation.view.login

import app.search.model.PritebexLoginHeaderConfig as LoginHeaderConfig

internal class LoginHeaderCloseLambda(private val `$state`: LoginHeaderConfig) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when onClose is null.
        `$state`.onClose?.invoke()
    }
}
