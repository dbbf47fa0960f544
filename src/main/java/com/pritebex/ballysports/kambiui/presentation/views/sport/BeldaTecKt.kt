/*
 * Chooses what to show from the current external destination: the given web view for a web-view
 * destination, the promotions content for a promotions destination, and nothing otherwise. A back
 * handler hides the modal sheet while it is visible.
 */
package com.pritebex.ballysports.kambiui.presentation.views.sport

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pritebex.ballysports.webview.presentation.BallyWebView
import com.fullstory.compose.fsUnmask
import app.destination.ExternalDestination
import app.destination.PromotionsDestination
import app.destination.WebViewDestination
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeldaTec(
    state: State<ExternalDestination?>,
    webView: BallyWebView,
    promotionsScreen: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state means hiding goes straight from expanded to hidden.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // hide() suspends, so it runs in the composition's scope, which is cancelled when this
    // composable leaves composition.
    val hideBottomSheet = {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
    // Enabled only while the sheet is visible, so other back presses fall through to outer
    // handlers.
    BackHandler(
        enabled = modalBottomSheetState.isVisible,
        onBack = { hideBottomSheet() }
    )

    when (state.value) {
        is WebViewDestination -> {
            Box(
                modifier = Modifier.fsUnmask(),
                contentAlignment = Alignment.TopStart
            ) {
                // The factory returns the caller's existing web view rather than building a new
                // one.
                AndroidView(
                    factory = { webView }
                )
            }
        }

        is PromotionsDestination -> promotionsScreen()
        else -> Unit
    }

}
