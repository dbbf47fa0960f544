package com.pritebex.ballysports.account.presentation.myAccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.helpers.models.enums.SportsMode

// Runs the beta switcher again with the captured arguments.
internal class BetaSwitcherViewWrapper(
    private val modifier: Modifier?,
    private val mode: SportsMode?,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // A null modifier means the default one; mode must be set.
        BetaSwitcherView(
            modifier ?: Modifier,
            mode!!,
            onClick,
        )
    }
}
