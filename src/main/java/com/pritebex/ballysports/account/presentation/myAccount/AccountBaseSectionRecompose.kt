package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountMenuOption
import androidx.compose.runtime.Composer
import composeutils.updateChangedFlags

/**
 * Captures every AccountBaseSection argument so the same call can be repeated with identical
 * values.
 */
private class AccountBaseSectionRecompose(
    private val title: String,
    private val items: List<AccountMenuOption>,
    private val onItemClick: (String) -> Unit,
    private val enabled: Boolean?,
    private val onToggle: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int?,
    ) {
        // The changed argument given to invoke is ignored. Flags come from the captured values,
        // and defaultFlags passes through untouched.
        AccountBaseSection(
            title = title,
            items = items,
            onItemClick = onItemClick,
            enabled = enabled,
            onToggle = onToggle,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0x1),
            default = defaultFlags
        )
    }
}
