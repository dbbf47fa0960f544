package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountScreenInput
import androidx.compose.runtime.Composer
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel
import recompose.ChangedFlags

// Runs the account screen again on recomposition with the caller's flags.
internal class AccountScreenWrapper(
    private val screenInput: AccountScreenInput,
    private val viewModel: AccountViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored. The captured flags, with the lowest bit set, go
        // through ChangedFlags.update, and defaultFlags pass unchanged.
        AccountScreenContentExtensions.accountScreen(
            screenInput,
            viewModel,
            composer,
            ChangedFlags.update(changedFlags or 1),
            defaultFlags,
        )
    }
}
