package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import app.auth.form2.LoginForm
import login3.LoginInput
import app.locale3.AppLocaleUiState
import o0.W_2
import o0.g_2

internal class LoginScreenContentLambda(
    private val `$template`: LoginInput,
    private val `$logoRes`: Int,
    private val `$accentColor`: Int,
    private val `$subtitle`: String?,
    private val `$viewModel$delegate`: W_2,
    private val `$userState$delegate`: W_2,
    private val `$isLoadingState$delegate`: W_2,
    private val `$dynamicIcons$delegate`: W_2,
) : Function2<g_2, Int, Unit> {
    override fun invoke(p1: g_2, p2: Int) {
        // Same skip check as the body: the masked value 2 together with C() true means nothing is
        // emitted.
        if ((p2 and 0xb) == 2 && (p1 as d_2).C()) {
            (p1 as d_2).Q()
        } else {
            val viewModel = `$viewModel$delegate`.value as LoginForm
            // A null user state leaves the login locale null. The layout then falls back to empty
            // title and button text.
            val userState = `$userState$delegate`.value as AppLocaleUiState?
            val loginLocale = userState?.login
            val isLoadingState = `$isLoadingState$delegate`.value as Boolean
            // The icon stays null when the map is absent or has no LOGIN entry, and a non-String
            // value fails the cast. The icon is passed in LoginLayout's footerLabel position.
            val dynamicIcons = `$dynamicIcons$delegate`.value as Map<*, *>?
            val loginIcon = dynamicIcons?.get(RGIconsDictionary.LOGIN) as String?
            LoginLayout(
                `$template`,
                viewModel,
                loginLocale,
                isLoadingState,
                `$logoRes`,
                loginIcon,
                `$accentColor`,
                `$subtitle`,
                p1,
                12582976,
                0,
            )
        }
    }
}
