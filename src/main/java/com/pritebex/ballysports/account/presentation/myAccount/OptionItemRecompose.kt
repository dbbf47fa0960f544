/*
 * Captures every OptionItem argument so the row can be drawn later as a parameterless composable
 * function.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import androidx.compose.runtime.Composable

/**
 * Each field maps one to one onto an OptionItem parameter of the same name.
 */
private class OptionItemRecompose(
    private val title: String,
    private val subtitle: String,
    private val checked: Boolean?,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val testTag: String,
    private val onClick: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // A null checked or onCheckedChange passes through as is.
        OptionItem(
            title = title,
            subtitle = subtitle,
            checked = checked,
            onCheckedChange = onCheckedChange,
            testTag = testTag,
            onClick = onClick
        )
    }
}
