package com.pritebex.ballysports.uicomponents.compose.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import com.pritebex.ballysports.R

/**
 * The name of a same-game-parlay-plus bet: its count of same-game parlays, then its count of other
 * selections, separated by a space; a count of zero is left out.
 */
@Composable
fun sgpSelectionsLabel(legCount: Int, propCount: Int): String = listOfNotNull(
    if (legCount > 0) pluralStringResource(R.plurals.sgp_count, legCount, legCount) else null,
    if (propCount > 0) pluralStringResource(R.plurals.selections_count, propCount, propCount) else null,
).joinToString(" ")
