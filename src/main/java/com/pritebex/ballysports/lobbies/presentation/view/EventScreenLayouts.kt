package com.pritebex.ballysports.lobbies.presentation.view

// Moved out of LobbyViewsKt.kt: the event screen (FixtureDetailsFragment's),
// which waits on the live stream player view, so the group lobby and page switcher left in
// LobbyViewsKt.kt no longer depend on it.

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import coil.ImageLoader
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.lobbies.domain.viewmodels.FixtureDetailsViewModel as EventViewModel
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.JalvedorEnabledLazyColumn as ScaffoldLayout
import com.pritebex.ballysports.uicomponents.compose.components.livestream.LiveStreamPlayerView
import com.pritebex.ballysports.uicomponents.compose.components.quicklink.QuickLinksItem as QuickLinksView
import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState
import fixture.BaseFixture as Fixture
import app.domain2.FixtureDetailsScreenInput
import kotlinx.coroutines.flow.StateFlow
import com.pritebex.ballysports.lobbies.domain.controllers.LiveStreamManager
import app.eventscreen.EventScreenState as EventDetails
import app.beldatec.KambiPrePacks
import soldedor.DomainSoldeDor
import androidx.compose.foundation.layout.Column
import com.pritebex.ballysports.uicomponents.compose.components.sgp.SoldeDorCard
import app.beldatec.BeldaTecState as LobbyUiState
import androidx.media3.exoplayer.ExoPlayer as StreamPlayer
import app.dialog2.QuickLinksItemData as QuickLinksData
import app.player.PlayerStates as LiveStreamState
import app.search.model.Row as QuickLinkStyle
import theme.AppTypography
import androidx.compose.foundation.lazy.items
import app.beldatec.FixtureMarkets
import domain.market.MarketItem
import com.pritebex.ballysports.uicomponents.compose.components.markets.MarketCard
import com.pritebex.ballysports.uicomponents.compose.views.filters.FixtureFilterTabsView
import com.pritebex.ballysports.uicomponents.compose.views.scoreboard.EventScreenScoreboardLayout
import app.search.model.FixtureCountdown

@Composable
internal fun EventScreenTopSectionLayout(
    fixture: Fixture?,
    liveViewController: LiveStreamManager,
    fixtureCountdown: StateFlow<*>,
    status: LiveStreamStatus?,
    player: StreamPlayer?,
    playerStates: StateFlow<*>,
    input: FixtureDetailsScreenInput,
) {
    // Nothing in this section, including the effects below, exists while the manager reports it is
    // not visible. Hiding it therefore also disposes the effects and runs the release below.
    val isVisible by liveViewController.isVisible.collectAsStateWithLifecycle()
    if (isVisible) {
        // Both effects run once on entry, so onFixtureChanged is called twice at first. After that
        // they only rerun when the live or ended flag flips. Other changes to the fixture do not
        // reach the manager from here.
        LaunchedEffect(fixture?.isOngoing()) {
            liveViewController.onFixtureChanged(fixture)
        }
        LaunchedEffect(fixture?.isFinished()) {
            liveViewController.onFixtureChanged(fixture)
        }
        val uiState = liveViewController.uiState.collectAsStateWithLifecycle()
        val videoState = liveViewController.playerStates.collectAsStateWithLifecycle()
        val controlsState = liveViewController.status.collectAsStateWithLifecycle()

        // Keyed on Unit, so release runs only when this block leaves composition. That happens
        // when the screen is left or when isVisible turns false, not on recomposition.
        DisposableEffect(Unit) {
            onDispose {
                liveViewController.release()
            }
        }

        // Remember that the user closed the live view.
        if (uiState.value == LiveViewUIState.CLOSED) {
            // This is set on every composition while the state is CLOSED. It is never reset to
            // false here.
            liveViewController.wasClosed.value = true
        }

        ConstraintLayout {
            // While closed, the player is not drawn, but the effects and subscriptions above stay
            // active.
            if (uiState.value != LiveViewUIState.CLOSED) {
                LiveStreamView(
                    liveStreamStateFlow = liveViewController.playerStates,
                    status = status,
                    // The player view's flow is the start countdown; the player's flags come as
                    // liveStreamState.
                    playerStates = fixtureCountdown,
                    player = player,
                    input = input,
                )
            }
        }
    }
}

@Composable
fun LiveStreamView(
    liveStreamStateFlow: StateFlow<LiveStreamState>,
    status: LiveStreamStatus?,
    playerStates: StateFlow<*>,
    player: StreamPlayer?,
    input: FixtureDetailsScreenInput,
) {
    // The player is composed in one of two places depending on the full-screen flag.
    val liveStreamState = liveStreamStateFlow.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    // Keyed on the flag, so the orientation is only requested when it changes. If the context is
    // not an Activity, nothing changes. SENSOR_LANDSCAPE allows either landscape side. UNSPECIFIED
    // hands the choice back to the system.
    LaunchedEffect(liveStreamState.isFullScreen) {
        (context as? Activity)?.requestedOrientation = if (liveStreamState.isFullScreen) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    // Inline, any full-screen content is cleared so the player is not composed twice. This call
    // repeats on every recomposition.
    if (!liveStreamState.isFullScreen) {
        LiveStreamPlayerView(input, status, liveStreamState, playerStates, player)
        input.setFullScreen(null)
    } else {
        // In full screen the player is hosted outside of this layout.
        input.setFullScreen(@Composable {
            LiveStreamPlayerView(input, status, liveStreamState, playerStates, player)
        })
        // Back is only intercepted while in full screen. There it leaves full screen instead of
        // navigating away.
        BackHandler {
            liveStreamState.onFullScreenToggle(false)
        }
    }
}

@Composable
fun EventScreen(
    footerView: @Composable () -> Unit,
    input: FixtureDetailsScreenInput,
    fixtureId: String,
    viewModel: EventViewModel = hiltViewModel(),
) {
    val lobbyState = viewModel.fixtureDetailsState.collectAsStateWithLifecycle()
    val eventDetails by viewModel.uiState.collectAsState()
    val fixture by viewModel.eventScreenScoreboardController.scoreboardFlow.collectAsState()
    val oddsFormat by viewModel.oddsFormatHolder.oddsFormat.collectAsState()
    val sgpStatus by viewModel.sgpManager.status.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fixture is loaded once when this screen enters composition. Passing a
    // different fixtureId to the same composition does not trigger another load.
    LaunchedEffect(Unit) {
        viewModel.loadFixture(fixtureId)
    }

    val liveStreamController = viewModel.liveStreamController
    EventScreenLayout(
        lobbyState = lobbyState.value,
        eventDetails = eventDetails,
        fixture = fixture,
        fixtureCountdown = viewModel.countdown,
        oddsFormat = oddsFormat,
        jalvedorClient = viewModel.jalvedorClient,
        liveStreamManager = viewModel.liveStreamManager,
        player = liveStreamController.player,
        playerStates = liveStreamController.playerStates,
        imageLoader = viewModel.imageLoader,
        input = input,
        sgpStatus = sgpStatus,
        footerView = footerView,
        fixtureId = fixtureId,
        onTabSelected = { viewModel.handleFilterSelection(ViewConfigFilterType.FILTER_TAB, it) },
    )
}

@Composable
internal fun EventScreenLayout(
    lobbyState: LobbyUiState,
    eventDetails: EventDetails,
    fixture: Fixture?,
    fixtureCountdown: StateFlow<*>,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    liveStreamManager: LiveStreamManager,
    player: StreamPlayer?,
    playerStates: StateFlow<*>,
    imageLoader: ImageLoader,
    input: FixtureDetailsScreenInput,
    sgpStatus: SGPStatus,
    footerView: @Composable () -> Unit,
    fixtureId: String,
    onTabSelected: (Int) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // The fixture's pre-packs shown by the active tab.
    val prepacks = (lobbyState.activeTabContent as? KambiPrePacks)?.prePacks.orEmpty()
        .filterIsInstance<DomainSoldeDor>()
    // Missing quick links become an empty list, so the row is built either way.
    val quickLinkItems = lobbyState.topContent.quickLinks?.quickLinkData ?: emptyList()
    val quickLinks = QuickLinksData(imageLoader, quickLinkItems) { input.onQuickLink(it) }
    // The head items (scoreboard, live view, quick links) are empty until their data come, and a list measured
    // before them moves its first item past them (the scoreboard came above the screen): the list goes back to its top.
    LaunchedEffect(fixture != null) { lazyListState.scrollToItem(0) }

    ScaffoldLayout(
        state = lazyListState,
        jalvedorClient = jalvedorClient,
    ) {
        // List order is the scoreboard, the live view, quick links, the tabs and markets, prepacks, then the footer.
        item {
            @Suppress("UNCHECKED_CAST")
            fixture?.let { EventScreenScoreboardLayout(it, fixtureCountdown as StateFlow<FixtureCountdown?>) }
        }
        item {
            EventScreenTopSectionLayout(
                fixture = fixture,
                liveViewController = liveStreamManager,
                fixtureCountdown = fixtureCountdown,
                status = eventDetails.liveStreamStatus,
                player = player,
                playerStates = playerStates,
                input = input,
            )
        }
        item {
            QuickLinksView(Modifier, QuickLinkStyle(), quickLinks)
        }
        // The fixture's tabs (its market categories, pre-packs, same game parlay), then the active
        // tab's markets, a card each.
        item {
            FixtureFilterTabsView(false, emptyList<String>(), lobbyState.activeTabs.filterTabs, 0,
                lobbyState.activeTabs.activeFilterTabIndex, imageLoader) { _, index -> onTabSelected(index) }
        }
        items((lobbyState.activeTabContent as? FixtureMarkets)?.markets.orEmpty().filterIsInstance<MarketItem>()) {
            MarketCard(marketTemplate = it, jalvedorClient = jalvedorClient, oddsFormat = oddsFormat, sgpStatus = sgpStatus)
        }
        item {
            VaixPrepacksRow(prepacks = prepacks, jalvedorClient = jalvedorClient)
        }
        item {
            footerView()
        }
    }
}

@Composable
private fun VaixPrepacksRow(
    prepacks: List<DomainSoldeDor>,
    jalvedorClient: JalvedorClient,
) {
    // Expanding from the top and shrinking toward it keeps the row anchored to the item above. An
    // empty list animates the row out.
    AnimatedVisibility(
        visible = prepacks.isNotEmpty(),
        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
    ) {
        // A card each: the pack's legs and its button, which puts the pack on the slip.
        Column {
            prepacks.forEach { soldedor ->
                SoldeDorCard(soldeDor = soldedor, jalvedorClient = jalvedorClient)
            }
        }
    }
}
