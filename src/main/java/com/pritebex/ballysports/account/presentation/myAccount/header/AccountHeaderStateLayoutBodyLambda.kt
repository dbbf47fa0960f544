/*
 * Builds the account header's outer card as a composable lambda: a rounded, shadowed Surface
 * tagged for tests, holding the content built by AccountHeaderStateLayoutContentLambda. Every
 * parameter is forwarded unchanged to that content builder.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import app.palette2.ExceptionPalettes
import dimens.Dimens
import app.account.AccountUiState
import app.account.HeaderInput

/**
 * Returns a lambda instead of drawing, so nothing composes until the caller invokes it inside
 * composition; the semantics lambda exposes this Surface's test tag as a resource id.
 */
internal fun AccountHeaderStateLayoutBodyLambda(
    modifier: Modifier,
    palette: ExceptionPalettes,
    uiState: AccountUiState,
    headerInput: HeaderInput,
    onDepositButton: (String) -> Unit,
    onLogin: () -> Unit
): @Composable () -> Unit =
    {
        Surface(
            modifier = modifier
                .semantics(properties = AccountHeaderStateLayoutSemanticsLambda)
                .testTag("MyAccount_Header_layout"),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            shadowElevation = Dimens.elevation
        ) {
            // The trailing () invokes the returned content lambda at once, so it composes inside
            // the Surface; the same modifier is passed on to the inner Box.
            AccountHeaderStateLayoutContentLambda(
                modifier,
                palette,
                uiState,
                headerInput,
                onDepositButton,
                onLogin
            )()
        }
    }
