/*
 * Draws account menu options as a column with one OptionItem per entry and dividers between rows.
 * Every row gets the same enabled value and toggle callback. The click callback goes straight to
 * OptionItem.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountMenuOption
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.ColorPalette

/**
 * Implements the composable function type so that an instance can be passed wherever a composable
 * lambda is expected.
 */
internal class AccountBaseSectionContent(
    private val items: List<AccountMenuOption>,
    private val enabled: Boolean?,
    private val onToggle: (Boolean) -> Unit,
    private val onItemClick: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Column(
            modifier = Modifier
        ) {
            // An empty list draws nothing, and three items produce two dividers.
            items.forEachIndexed { index, it ->
                OptionItem(
                    title = it.optionTitle,
                    subtitle = it.path,
                    checked = enabled,
                    onCheckedChange = onToggle,
                    testTag = it.testTag,
                    onClick = onItemClick,
                )

                // Divider between items, none after the last one
                if (index < items.lastIndex) {
                    HorizontalDivider(
                        color = ColorPalette.dividerColor,
                    )
                }
            }
        }
    }
}
