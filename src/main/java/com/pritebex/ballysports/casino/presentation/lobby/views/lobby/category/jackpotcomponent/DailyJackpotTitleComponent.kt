/*
 * Shows a section title as a 40dp-tall row of its first two space-separated words in uppercase,
 * the first in the hero style and the second in body style.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.jackpotcomponent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault
import app.device.AppTypography

private val sectionHeight = 40.dp

@Composable
fun DailyJackpotTitleComponent(sectionTitle: String) {
    // Splitting on single spaces means words after the second are dropped, and a leading space
    // makes the first part empty: "Daily Jackpot Prize" shows "DAILY" and "JACKPOT", while "
    // Daily" shows nothing then "DAILY".
    val textParts = sectionTitle.split(" ")
    val part1 = textParts.getOrNull(0).orEmpty()
    val part2 = textParts.getOrNull(1).orEmpty()

    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.height(sectionHeight),
        content = {
            Text(part1.uppercase(), style = AppTypography.heroStyle)
            TextDefault(part2.uppercase(), style = AppTypography.bodyMedium)
        })
}
