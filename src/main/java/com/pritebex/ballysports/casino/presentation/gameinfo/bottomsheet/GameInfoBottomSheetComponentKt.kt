/*
 * Shows game details in a modal bottom sheet only while the observed flow holds a non-null value.
 * Dismissing the sheet and pressing back both go to the same back callback, and play hands a
 * launch code and optional amount to the caller.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.GameInfoScreen
import androidx.compose.runtime.collectAsState
import app.game.GameInfoComposableData
import kotlinx.coroutines.flow.StateFlow as FlowSource

@Composable
fun GameInfoBottomSheetComponent(
    data: FlowSource<GameInfoComposableData?>,
    onBackClicked:()->Unit,
    onPlayClicked:(String, amount: Float?)->Unit,
    urlCallback:(String?)-> Unit
) {
    val state = data.collectAsState()

    // When the flow emits null, nothing is composed here, so the sheet leaves the screen on the
    // next recomposition.
    state.value?.let {
        BottomSheet(onDismiss  = { onBackClicked.invoke() }) {
            GameInfoScreen(
                gameInfoComposableData = it,
                showRtpVolatility = it.showRtpVolatility,
                onBackClicked = { onBackClicked.invoke() },
                onPlayClicked = { onPlayClicked.invoke(it.launchCode, it.minBetValue) },
                urlCallback = urlCallback
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(onDismiss:()-> Unit, content:@Composable ()->Unit) {
    // Only the dismiss handler and content are passed, so sheet state and styling keep Material 3
    // defaults.
    ModalBottomSheet(
        onDismissRequest = { onDismiss.invoke() },
        content = {
            content()
        })
}
