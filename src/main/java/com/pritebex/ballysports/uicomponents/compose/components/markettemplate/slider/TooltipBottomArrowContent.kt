/*
 * Shows TooltipBottomArrow with the given modifier and adds nothing else.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun TooltipBottomArrowContent(modifier: Modifier) {
   TooltipBottomArrow(modifier = modifier)
}
