/*
 * Shows a header with a body that slides open and shut vertically beneath it. The open flag is
 * held in remembered state, seeded from initiallyExpanded, and flipped by the click lambda passed
 * with the caller's modifier to ModifierUtils.optionalClickableComposed. Each change recomposes
 * the header with the new flag and drives AnimatedVisibility, which runs a 100 ms FastOutLinearIn
 * tween both ways.
 */
package com.pritebex.ballysports.uicomponents.compose.components.groupcontainer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import androidx.compose.animation.core.FastOutLinearInEasing

@Composable
fun ExpandableContainer(
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
    headerContent: @Composable (isExpanded: Boolean) -> Unit,
    expandableContent: @Composable () -> Unit
) {
    // Remember has no keys, so initiallyExpanded is read only on first composition; changing that
    // argument later does not reset an existing container.
    var expandedState by remember { mutableStateOf(initiallyExpanded) }

    Box(modifier = ModifierUtils.optionalClickableComposed(
        modifier = modifier,
        onClick = { expandedState = !expandedState }
    )) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
        ) {
            // The header gets the current flag so it can draw itself differently when open or
            // closed.
            headerContent(expandedState)
            // AnimatedVisibility removes expandableContent from composition once the shrink
            // animation finishes, so the body holds no composed state while collapsed.
            AnimatedVisibility(
                visible = expandedState,
                enter = expandVertically(animationSpec = tween(100, easing = FastOutLinearInEasing)),
                exit = shrinkVertically(animationSpec = tween(100, easing = FastOutLinearInEasing))
            ) {
                Column {
                    expandableContent()
                }
            }
        }
    }
}
