/*
 * Wraps AccountScreen as a composable function object: the screen input and view model are fixed
 * at construction, and every invocation passes those same two values.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountScreenInput
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel

// Runs the account screen again with the captured arguments.
internal class AccountScreenWrapper(
    private val screenInput: AccountScreenInput,
    private val viewModel: AccountViewModel,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        AccountScreen(
            screenInput,
            viewModel,
        )
    }
}
