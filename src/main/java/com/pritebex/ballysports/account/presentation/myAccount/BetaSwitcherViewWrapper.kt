package com.pritebex.ballysports.account.presentation.myAccount

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import recompose.ChangedFlags

// Runs the beta switcher again on recomposition with the caller's flags.
internal class BetaSwitcherViewWrapper(
    private val modifier: Modifier?,
    private val mode: SportsMode?,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // modifier and mode may be null and are passed on as they are. The incoming changed value
        // is ignored.
        AccountScreenContentExtensions.betaSwitcherView(
            modifier,
            mode,
            onClick,
            composer,
            ChangedFlags.update(changedFlags or 1),
            defaultFlags,
        )
    }
}
