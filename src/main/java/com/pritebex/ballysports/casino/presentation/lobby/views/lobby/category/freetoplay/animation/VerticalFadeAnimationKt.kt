/*
 * Shows one of two composables and swaps them once per second, forever. A single remembered flag
 * decides both which component is drawn and where the column sits: 0dp for the first component,
 * 16dp upward for the second. The position change is animated, while the content swap itself is
 * instant. The LaunchedEffect keyed on Unit starts once and keeps looping until this composable
 * leaves the composition.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.animation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

private val CollapsedOffset = 0.dp
private val ExpandedOffset = (-16).dp

@Composable
fun VerticalFadeAnimation(
  firstComponent: @Composable () -> Unit,
  secondComponent: @Composable () -> Unit
) {

  // The flag is read during composition, so each flip by the loop below triggers a recomposition.
  val currentItem = remember { mutableStateOf(false) }

  val offset by animateDpAsState(
    targetValue = if (currentItem.value) ExpandedOffset else CollapsedOffset,
    label = "offset_label"
  )

  Column(
    modifier = Modifier
      .fillMaxHeight(1f)
      .offset(y = offset)
  ) {
    // The swap is immediate, and only the offset animates.
    if (currentItem.value) {
      secondComponent()
    } else {
      firstComponent()
    }
  }

  // Periodically switches between the two components
  LaunchedEffect(Unit) {
    while (true) {
      delay(1000)
      currentItem.value = !currentItem.value
    }
  }

}
