/*
 * Renders a button's label as upper-case text in the given style, run inside the button's row
 * scope.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.foundation.layout.RowScope as DropDownScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import java.util.Locale

internal class WithdrawDepositButtonTextLambda(
    private val text: String,
    private val style: TextStyle,
) {
    @Composable
    operator fun invoke(buttonScope: DropDownScope) {
        // Locale.ROOT keeps the result independent of device language, so "withdraw" always
        // becomes "WITHDRAW", even on Turkish settings.
        val uppercase = text.uppercase(Locale.ROOT)
        Text(uppercase, style = style)
    }
}
