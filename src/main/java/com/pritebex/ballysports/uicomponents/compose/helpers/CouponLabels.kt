package com.pritebex.ballysports.uicomponents.compose.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.R

/** The line under a same game parlay header: how many legs it has (over [eventCount] events). */
@Composable
fun sgpEventsLabel(eventCount: Int, legCount: Int): String =
    stringResource(R.string.legs_count_name, maxOf(legCount, eventCount))
