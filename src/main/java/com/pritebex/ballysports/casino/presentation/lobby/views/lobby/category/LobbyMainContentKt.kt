/*
 * Lays out the lobby as one vertical list. LobbyMainContent owns the scroll state and resets it to
 * the top through ScrollColumnEffect whenever the main items change. It hands the content, state,
 * callbacks and screen width to LobbyMainContentLazyColumnLambda, which fills the list. TopImage
 * separately loads an optional image from a URL at a fixed height.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.casino.presentation.util.deviceSpecificConfigs
import designsystem.DeviceDimensions
import app.device.DeviceSpecificConfigs
import dimens.LayoutDimens
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState as LobbyUiState
import app.casino.presentation.PresentationLobbyContent
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState

/**
 * Used as TopImage's height in dp, so 110f becomes 110.dp.
 */
@JvmField
val TopImageHeight = 110f

@Composable
fun LobbyMainContent(
    presentationLobbyContent: PresentationLobbyContent,
    uiState: LobbyUiState?,
    actions: AnalyticsSource?,
    stateManagerOutputs: CategoryDetailsUiState,
    stateManagerInputs: CategoryDetailsActions,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?
) {
    val listState = rememberLazyListState()
    val deviceSpecificConfigs: DeviceSpecificConfigs = deviceSpecificConfigs()

    ScrollColumnEffect(listState, presentationLobbyContent.lobbyMainItems)

    LazyColumn(Modifier.padding(top = LayoutDimens.lobbyTopPadding), listState) {
        // A null header becomes an empty composable, so emptyContent is never null; availableWidth
        // is the device's screen width.
        with(
            LobbyMainContentLazyColumnLambda(
                lobby = presentationLobbyContent,
                footer = footer,
                uiState = uiState,
                actions = actions,
                stateManagerInputs = stateManagerInputs,
                stateManagerOutputs = stateManagerOutputs,
                availableWidth = deviceSpecificConfigs.screenWidth,
                emptyContent = header ?: {}
            )
        ) { invoke() }
    }
}

/**
 * Runs on first composition and again whenever items stops being equal to the previous key,
 * including a change to or from null. Each run puts the first item at zero offset, and a key
 * change cancels a scroll still in progress.
 */
@Composable
fun ScrollColumnEffect(
    listState: LazyListState,
    items: List<*>?
) {
    // The effect is keyed on the list, so it runs again whenever the list changes
    LaunchedEffect(items) { listState.scrollToItem(0, 0) }
}

/**
 * Draws nothing when url is null.
 */
@Composable
fun TopImage(url: String?) {
    if (url != null) {
        // Padding comes after the height, so the top offset is taken out of the 110 dp rather than
        // added to it. Loading shows black, failure shows light gray, and FillHeight scales the
        // image to the box height.
        AsyncImage(
            createImageRequest(LocalContext.current, url),
            "Image Background",
            Modifier.fillMaxWidth().height(TopImageHeight.dp).padding(top = DeviceDimensions.topImageOffset),
            placeholder = ColorPainter(Color.Black),
            error = ColorPainter(Color.LightGray),
            contentScale = ContentScale.FillHeight
        )
    }
}
