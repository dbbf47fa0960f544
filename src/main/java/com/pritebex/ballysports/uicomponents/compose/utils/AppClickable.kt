package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The kit's click modifier: the default indication, calls [onClick] on a tap. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** [appClickable] under the name the round-robin views use. */
fun Modifier.onClick(onClick: () -> Unit): Modifier = appClickable(onClick)
