package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.tabs.TabPosition

/** A modifier that places a tab row's indicator under [tab], sliding as the selection moves. */
@Composable
fun tabIndicatorOffset(tab: TabPosition): Modifier = TabIndicatorOffsetModifier(tab)(Modifier)
