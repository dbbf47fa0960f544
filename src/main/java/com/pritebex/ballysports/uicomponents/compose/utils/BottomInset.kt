package com.pritebex.ballysports.uicomponents.compose.utils

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The navigation bar's height from the system dimension (0 when it has none), for API 29 and older. */
fun bottomInset(context: Context?): Dp = navigationBarHeight(context).dp
