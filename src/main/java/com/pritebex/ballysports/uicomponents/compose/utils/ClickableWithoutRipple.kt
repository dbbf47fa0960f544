package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.ui.Modifier

/** Clickable without the ripple (see noRippleClickable). */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
