/*
 * Shows a bottom sheet whose visibility follows a StateFlow. While the collected value is a
 * VisibilityMarker, a Surface slides up from the bottom and passes that marker to the caller's
 * content; any other value slides it back out. The sheet's height is capped at a fraction of the
 * screen height, or fixed at it when expanded. Back presses call onDismiss while the sheet is
 * showing.
 */
package com.pritebex.ballysports.uicomponents.compose.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.typography.AppSpacing
import sheetstate.VisibilityMarker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
fun BaseBottomSheet(
    modifier: Modifier = Modifier,
    state: StateFlow<Any?>,
    sheetFraction: Float = 0.95f,
    expanded: Boolean = false,
    testTag: String,
    onDismiss: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(topStart = AppSpacing.cornerRadius, topEnd = AppSpacing.cornerRadius),
    content: @Composable AnimatedContentScope.(VisibilityMarker) -> Unit
) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // Each new value from the flow recomposes the sheet, and collection follows the lifecycle.
    val stateValue   = state.collectAsStateWithLifecycle().value
    // For example, with screenHeightDp 800 and the default fraction 0.95, this gives 760 dp.
    val screenHeightPercent = (LocalConfiguration.current.screenHeightDp * sheetFraction).dp

    // The height is fixed only when the sheet is expanded and showing; otherwise the content can
    // be shorter but never taller than the cap.
    val contentModifier = when {
        expanded && stateValue is VisibilityMarker -> modifier.height(screenHeightPercent)
        else -> modifier.heightIn(max = screenHeightPercent)
    }
    val contentAlignment = if (expanded) Alignment.BottomCenter else Alignment.Center

    // The handler is active only while the sheet is dismissible and visible, so other back presses
    // go to the rest of the screen.
    BackHandler(enabled = onDismiss != null && stateValue is VisibilityMarker) {
        scope.launch { onDismiss?.invoke() }
    }

    val baseModifier = Modifier.fillMaxWidth()

    // IME padding is only applied from API 30 on
    val imeAwareModifier =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            baseModifier.imePadding()
        } else {
            baseModifier
        }

    // Both slides move by the full content height, with enter taking 500 ms and exit 1500 ms.
    AnimatedContent(
        targetState = stateValue,
        modifier = imeAwareModifier,
        transitionSpec = {
            slideInVertically(animationSpec = tween(500)) { it } togetherWith
                    slideOutVertically(animationSpec = tween(1500)) { it } using
                    SizeTransform(clip = false)
        },
        contentAlignment = Alignment.BottomCenter,
        label = "BaseCustomBottomSheetAnimatedContent"
    ) { bs ->
        if (bs is VisibilityMarker) {
            // contentModifier comes from the latest stateValue rather than bs, so an exiting sheet
            // falls back to the capped height.
            Surface(
                modifier = contentModifier.fillMaxWidth().testTag(testTag),
                shape = shape
            ) {
                Box(
                    modifier = Modifier,
                    contentAlignment = contentAlignment
                ) {
                    content(bs)
                }
            }
        }
    }
}
