/*
 * Captures AccountBaseSection's arguments so the section can be drawn later as a parameterless
 * composable function.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountMenuOption
import androidx.compose.runtime.Composable

private class AccountBaseSectionRecompose(
    private val title: String,
    private val items: List<AccountMenuOption>,
    private val onItemClick: (String) -> Unit,
    private val enabled: Boolean?,
    private val onToggle: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Forwards all five captured values unchanged.
        AccountBaseSection(
            title = title,
            items = items,
            onItemClick = onItemClick,
            enabled = enabled,
            onToggle = onToggle
        )
    }
}
