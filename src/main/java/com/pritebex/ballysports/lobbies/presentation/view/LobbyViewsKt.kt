package com.pritebex.ballysports.lobbies.presentation.view

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import app.compliance.DomainDisclaimerResponse
import app.view3.QuickLinks
import coil.ImageLoader
import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.lobbies.domain.controllers.PrepacksController
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.lobbies.domain.viewmodels.EventViewModel
import com.pritebex.ballysports.lobbies.domain.viewmodels.GroupLobbyViewModel
import com.pritebex.ballysports.models.domain.marquee.MarqueeCarouselInput as MarqueeNavigation
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.bottomsheet.BaseBottomSheet
import com.pritebex.ballysports.uicomponents.compose.components.ChevronIcon
import com.pritebex.ballysports.uicomponents.compose.components.NetworkImage
import com.pritebex.ballysports.uicomponents.compose.components.JalvedorEnabledLazyColumn as ScaffoldLayout
import com.pritebex.ballysports.uicomponents.compose.components.buttons.SportsbookSettingsButton
import com.pritebex.ballysports.uicomponents.compose.components.livestream.LiveStreamPlayerView
import com.pritebex.ballysports.uicomponents.compose.components.markets.MarketCardHeader
import com.pritebex.ballysports.uicomponents.compose.components.quicklink.QuickLinksView
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.pritebex.ballysports.uicomponents.compose.utils.itemDivider
import com.pritebex.ballysports.uicomponents.compose.views.carousel.CarouselLazyRow as MarqueeCarousel
import com.pritebex.ballysports.uicomponents.compose.views.nodata.NoDataView
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.LobbySkeletonView
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState
import config.SportsConfig
import fixture.Fixture
import app.domain2.FixtureDetailsScreenInput
import app.domain3.DomainGroup
import app.domain3.DomainParentGroup as GroupSelection
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import com.pritebex.ballysports.lobbies.domain.controllers.LiveStreamManager
import app.screen.LobbyScreenHost as LobbyViewModel
import app.screen.PageSwitcherController
import lobbymodels.EventDetails
import app.eventscreen.LobbyScreenData
import app.eventscreen.LobbyScreenInput
import app.eventscreen.LobbyScreenNavigationInput
import app.beldatec.FixturesLoaded as LoadedState
import app.beldatec.LoadingStates
import app.beldatec.BeldaTecState as LobbyUiState
import marquee.MarqueeCarousel as MarqueeData
import player.StreamPlayer
import app.dialog2.QuickLinksItemData as QuickLinksData
import stream.LiveStreamState
import styles.NoDataStyle
import styles.QuickLinkStyle
import app.typography.AppSpacing
import theme.AppTypography
import app.typography.ColorPalette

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
        LaunchedEffect(fixture?.isLive()) {
            liveViewController.onFixtureChanged(fixture)
        }
        LaunchedEffect(fixture?.isEnded()) {
            liveViewController.onFixtureChanged(fixture)
        }
        val uiState = liveViewController.uiState.collectAsStateWithLifecycle()
        val videoState = liveViewController.videoState.collectAsStateWithLifecycle()
        val controlsState = liveViewController.controlsState.collectAsStateWithLifecycle()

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
                    liveStreamStateFlow = liveViewController.liveStreamState,
                    status = status,
                    playerStates = playerStates,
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
        input.setFullScreenContent(null)
    } else {
        // In full screen the player is hosted outside of this layout.
        input.setFullScreenContent {
            LiveStreamPlayerView(input, status, liveStreamState, playerStates, player)
        }
        // Back is only intercepted while in full screen. There it leaves full screen instead of
        // navigating away.
        BackHandler {
            liveStreamState.onExitFullScreen()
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
    val lobbyState = viewModel.lobbyState.collectAsStateWithLifecycle()
    val eventDetails by viewModel.eventDetails.collectAsState()
    val oddsFormat by viewModel.oddsFormatManager.oddsFormat.collectAsState()
    val sportsConfig = viewModel.sportsConfigurationManager.sportsConfig.collectAsStateWithLifecycle()
    val sgpStatus by viewModel.sgpManager.sgpStatus.collectAsStateWithLifecycle()
    val liveStreamManager = viewModel.liveStreamManager.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fixture is loaded once when this screen enters composition. Passing a
    // different fixtureId to the same composition does not trigger another load.
    LaunchedEffect(Unit) {
        viewModel.loadFixture(fixtureId)
    }

    val liveStreamController = viewModel.liveStreamController
    EventScreenLayout(
        lobbyState = lobbyState.value,
        eventDetails = eventDetails,
        fixtureCountdown = viewModel.fixtureCountdown,
        oddsFormat = oddsFormat,
        jalvedorClient = viewModel.jalvedorClient,
        liveStreamManager = liveStreamManager.value,
        sportsConfig = sportsConfig.value,
        player = liveStreamController.player,
        playerStates = liveStreamController.playerStates,
        imageLoader = viewModel.imageLoader,
        input = input,
        onMarketToggle = viewModel::onMarketToggle,
        sgpStatus = sgpStatus,
        prepacksController = viewModel.prepacksController,
        footerView = footerView,
        fixtureId = fixtureId,
        onTabSelected = viewModel::onTabSelected,
    )
}

@Composable
internal fun EventScreenLayout(
    lobbyState: LobbyUiState,
    eventDetails: EventDetails,
    fixtureCountdown: StateFlow<*>,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    liveStreamManager: LiveStreamManager,
    sportsConfig: SportsConfig,
    player: StreamPlayer?,
    playerStates: StateFlow<*>,
    imageLoader: ImageLoader,
    input: FixtureDetailsScreenInput,
    onMarketToggle: (String, Boolean) -> Unit,
    sgpStatus: SGPStatus,
    prepacksController: PrepacksController,
    footerView: @Composable () -> Unit,
    fixtureId: String,
    onTabSelected: (Int) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val prepacks = prepacksController.prepacks.collectAsState()
    // Missing quick links become an empty list, so the row is built either way.
    val quickLinkItems = lobbyState.fixtures.quickLinks?.data ?: emptyList()
    val quickLinks = QuickLinksData(imageLoader, quickLinkItems) { input.onQuickLinkClick(it) }

    ScaffoldLayout(
        state = lazyListState,
        jalvedorClient = jalvedorClient,
    ) {
        // List order is the live view, then quick links, then prepacks, then the footer.
        item {
            EventScreenTopSectionLayout(
                fixture = eventDetails.fixture,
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
        item {
            VaixPrepacksRow(prepacks = prepacks.value, jalvedorClient = jalvedorClient)
        }
        item {
            footerView()
        }
    }
}

@Composable
fun HomeHeaderSectionItem(
    header: QuickLinks?,
    marquee: StateFlow<MarqueeData?>?,
    imageLoader: ImageLoader,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    navigationInput: LobbyScreenNavigationInput,
) {
    // A null flow and a null value both lead to no carousel.
    val marqueeData = marquee?.collectAsStateWithLifecycle()?.value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.secondary),
    ) {
        val quickLinkData = header?.quickLinkData
        // The quick links row is left out when the data is null or empty.
        if (!quickLinkData.isNullOrEmpty()) {
            QuickLinksView(
                Modifier.padding(vertical = AppSpacing.m),
                QuickLinkStyle(),
                QuickLinksData(imageLoader, quickLinkData, navigationInput.navigateFromQuickLink),
            )
        }
        // The carousel needs non-null data with at least one item.
        if (marqueeData != null && marqueeData.cards.isNotEmpty()) {
            MarqueeCarousel(
                Modifier,
                marqueeData,
                oddsFormat,
                jalvedorClient,
                MarqueeNavigation(
                    navigationInput.navigateToEvent,
                    navigationInput.navigateToGroup,
                    navigationInput.navigateFromQuickLink,
                ),
            )
        }
    }
}

@Composable
fun GroupLobbyLayout(
    lobbyState: LobbyUiState,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions,
    imageLoader: ImageLoader,
    showBanner: Boolean,
    footerView: @Composable () -> Unit,
    onFixtureClick: (String) -> Unit,
    onFilterSelect: (String, Boolean) -> Unit,
    onGroupClick: (String) -> Unit,
    onQuickLinkClick: (String) -> Unit,
    onRetry: () -> Unit,
    onPaginate: (() -> Unit)?,
    onSettingsClick: () -> Unit,
    onMarketClick: (String) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val marqueeData = lobbyState.header.marquee?.collectAsStateWithLifecycle()?.value

    // Pagination is only wired when a callback is given. Because the state sits inside this if,
    // switching the callback between null and non-null drops it.
    if (onPaginate != null) {
        // Becomes true once the last item of the list is visible.
        val shouldStartPagination = remember {
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo
                // With no visible items the index falls back to 0. An empty list (0 items) then
                // gives 0 >= -1, which is true at once. For 10 items, the flag turns true when
                // index 9 is visible.
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleIndex >= layoutInfo.totalItemsCount - 1
            }
        }
        // Keyed on the boolean, so onPaginate fires once per false-to-true change. Staying at the
        // end does not repeat it. Appending items raises totalItemsCount, which turns the flag
        // false until the new end is reached.
        LaunchedEffect(shouldStartPagination.value) {
            if (shouldStartPagination.value) {
                onPaginate()
            }
        }
    }

    ScaffoldLayout(
        state = lazyListState,
        jalvedorClient = jalvedorClient,
    ) {
        item {
            SportsbookSettingsAndFooter(
                onSettingsClick = onSettingsClick,
                content = footerView,
            )
        }
    }
}

@Composable
internal fun LobbyLayout(
    type: LobbyScreenType,
    uiState: LobbyScreenData,
    navigationInput: LobbyScreenNavigationInput,
    jalvedorClient: JalvedorClient,
    imageLoader: ImageLoader,
    showFilters: Boolean,
    onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
    loadingSkeleton: @Composable () -> Unit,
    footerView: @Composable () -> Unit,
    onPaginate: (() -> Unit)?,
    showBanner: Boolean,
    banner: LobbyScreenInput? = null,
) {
    val isLoading = uiState.uiState == LoadingStates.LOADING

    // For HOME, loading replaces the whole scaffold with the skeleton. Other types keep the
    // scaffold and show the skeleton as a list item below.
    if (type == LobbyScreenType.HOME && isLoading) {
        loadingSkeleton()
    } else {
        // This is created only in this branch. After a HOME load finishes, the list starts from a
        // fresh scroll position.
        val lazyListState = rememberLazyListState()

        if (onPaginate != null) {
            // Becomes true once the last item of the list is visible.
            val shouldStartPagination = remember {
                derivedStateOf {
                    val layoutInfo = lazyListState.layoutInfo
                    // Example: with 10 items, the flag is true once index 9 is visible. An empty
                    // list is true immediately.
                    val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                    lastVisibleIndex >= layoutInfo.totalItemsCount - 1
                }
            }
            // Fires once per false-to-true change. New items make the flag false until the new end
            // is reached.
            LaunchedEffect(shouldStartPagination.value) {
                if (shouldStartPagination.value) {
                    onPaginate()
                }
            }
        }

        // The rows (home header and banner, filters, fixtures, loading row, settings, footer) come
        // from LobbyLazyContent.
        ScaffoldLayout(
            state = lazyListState,
            jalvedorClient = jalvedorClient,
            content = LobbyLazyContent(
                type, uiState, showFilters, jalvedorClient, navigationInput, showBanner, banner,
                loadingSkeleton, imageLoader, onFilterSelect, isLoading, footerView,
            ),
        )
    }
}

@Composable
fun LobbyScreen(
    lobbyScreenType: LobbyScreenType,
    navigationInput: LobbyScreenNavigationInput,
    banner: LobbyScreenInput? = null,
    loadingSkeleton: @Composable () -> Unit,
    footerView: @Composable () -> Unit,
    viewModel: LobbyViewModel,
) {
    val lobbyState = viewModel.scope.collectAsStateWithLifecycle()
    val oddsFormat = viewModel.holder.oddsFormat.collectAsStateWithLifecycle()
    val showFilters = viewModel.ioScope.collectAsStateWithLifecycle()
    val showBanner = viewModel.mainScope.collectAsStateWithLifecycle()
    // The callback reads lobbyState.value when it is called, so the next page is requested from the
    // state current at that moment.
    val paginateCallback = PaginateCallback(viewModel, lobbyState)

    // Quick links are only shown once the fixtures have been loaded.
    val quickLinks = if (lobbyState.value.loadingState is LoadedState) {
        val quickLinkItems = lobbyState.value.emptyContent.quickLinks?.quickLinkData ?: emptyList()
        QuickLinksData(viewModel.imageLoader, quickLinkItems, navigationInput.navigateFromQuickLink)
    } else {
        QuickLinksData(viewModel.imageLoader, emptyList()) { }
    }

    // Arguments are positional, so their order must match the LobbyScreenData constructor.
    val uiState = LobbyScreenData(
        lobbyState.value.loadingState,
        lobbyState.value.activeTabs,
        lobbyState.value.activeTabContent,
        lobbyState.value.topContent.quickLinks,
        lobbyState.value.topContent.marqueeCarousel,
        viewModel.imageLoader,
        oddsFormat.value,
        lobbyState.value.activeTabs.marketFilterChipController,
        viewModel.viewModel::isEligibleForReplay,
        quickLinks,
        lobbyState.value.emptyContent.isLoadingQuickLinks,
    )

    LobbyLayout(
        type = lobbyScreenType,
        uiState = uiState,
        navigationInput = navigationInput,
        jalvedorClient = viewModel.adapter,
        imageLoader = viewModel.imageLoader,
        showFilters = showFilters.value,
        loadingSkeleton = loadingSkeleton,
        onFilterSelect = viewModel::applyFilter,
        footerView = footerView,
        onPaginate = paginateCallback,
        showBanner = showBanner.value,
        banner = banner,
    )
}

@Composable
fun NoLiveEventView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppSpacing.emptyStateHeight),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(2131231511),
            contentDescription = null,
            modifier = Modifier.size(AppSpacing.imageSize),
        )
        Spacer(modifier = Modifier.height(AppSpacing.xl))
        AppText(
            text = stringResource(R.string.no_live_event_title),
            style = AppTypography.headline,
        )
        Spacer(modifier = Modifier.height(AppSpacing.m))
        AppText(
            text = stringResource(R.string.no_live_event_body),
            style = AppTypography.body,
        )
    }
}

@Composable
fun NoMarketsView(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    quickLinks: QuickLinksData,
    title: String = stringResource(R.string.no_markets_title),
    onGoToLive: () -> Unit,
) {
    NoDataView(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = AppSpacing.m, top = AppSpacing.rowHeight, end = AppSpacing.m),
        title = title,
        style = NoDataStyle(titleStyle = AppTypography.title),
        quickLinks = quickLinks,
        showQuickLinks = enabled,
    ) {
        TextButton(onClick = onGoToLive) {
            AppText(
                text = stringResource(R.string.go_to_live),
                style = AppTypography.body,
            )
        }
    }
}

@Composable
fun PageSwitcherBody(
    groups: List<DomainGroup>,
    imageLoader: ImageLoader,
    onSelect: (DomainGroup) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.m),
    ) {
        itemsIndexed(
            items = groups,
        ) { index, group ->
            SelectionRow(
                index = index,
                itemCount = groups.size,
                item = group,
                imageLoader = imageLoader,
                onSelect = onSelect,
            )
        }
    }
}

@Composable
fun PageSwitcherBottomSheet(
    controller: PageSwitcherController,
    onDismiss: () -> Unit,
    imageLoader: ImageLoader,
    navigateTo: (String) -> Unit,
) {
    val selection = controller.overlayStateFlow.collectAsStateWithLifecycle()

    BaseBottomSheet(
        sheetState = controller.sheetState,
        maxHeightFraction = 0.9f,
        tag = "Page_switcher_bottom_sheet",
        onDismissRequest = {
            controller.hide()
            onDismiss()
        },
    ) {
        PageSwitcherLayout(
            selection = selection.value,
            imageLoader = imageLoader,
            onClose = {
                controller.hide()
                onDismiss()
            },
            onSelect = { group ->
                group.path?.let(navigateTo)
                onDismiss()
            },
        )
    }
}

@Composable
private fun PageSwitcherLayout(
    selection: GroupSelection?,
    imageLoader: ImageLoader,
    onClose: () -> Unit,
    onSelect: (DomainGroup) -> Unit,
) {
    val selectedGroup = selection?.group
    // Without a selected group nothing is drawn. Without groups only the header is drawn.
    if (selectedGroup != null) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SwitcherHeaderView(
                onClose = { onClose() },
            ) {
                // Index 0 of a count of 1 makes the divider treat this as a lone row. Tapping the
                // current group just closes the sheet.
                SelectionRow(
                    index = 0,
                    itemCount = 1,
                    item = selectedGroup,
                    imageLoader = imageLoader,
                    onSelect = { onClose() },
                )
            }
            val groups = selection.children
            if (groups != null) {
                PageSwitcherBody(
                    groups = groups,
                    imageLoader = imageLoader,
                    onSelect = onSelect,
                )
            }
        }
    }
}

@Composable
fun SwitcherHeaderView(
    onClose: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = AppSpacing.xl, topEnd = AppSpacing.xl))
            .background(ColorPalette.background)
            .padding(bottom = AppSpacing.m),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppSpacing.headerHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                text = stringResource(R.string.switcher_title).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(start = AppSpacing.m)
                    .testTag("Page_switcher_title_text"),
                style = AppTypography.caption.copy(letterSpacing = 1.sp),
            )

            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = AppSpacing.m)
                    .size(AppSpacing.closeIconSize)
                    .appClickable(onClose)
                    .testTag("Page_switcher_close_button"),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
        content()
    }
}

@Composable
fun GroupItem(
    modifier: Modifier = Modifier,
    group: DomainGroup,
    enabled: Boolean,
    onSelect: (String) -> Unit,
) {
    Column(modifier = modifier) {
        if (enabled) {
            val groupId = group.path
            MarketCardHeader(
                modifier = Modifier
                    .height(AppSpacing.rowHeight)
                    .padding(horizontal = AppSpacing.m),
                title = group.name ?: "",
                onClick = groupId?.let { id -> { onSelect(id) } },
            )
            // A child with a null id ignores taps.
            group.children?.forEach { leaf ->
                GroupNavigationItem(
                    title = leaf.name ?: "",
                    onClick = {
                        leaf.path?.let(onSelect)
                    },
                )
            }
        } else {
            GroupNavigationItem(
                title = group.name ?: "",
                onClick = { onSelect(group.name ?: "") },
            )
        }
    }
}

@Composable
fun HeaderItem(
    header: DomainDisclaimerResponse?,
    onBack: () -> Unit,
    imageLoader: ImageLoader,
) {
    val imageUrl = header?.image?.url
    // An empty URL is treated the same as a missing one.
    val isImageVisible = !imageUrl.isNullOrEmpty()
    // A null header or a null flag counts as not live.
    val isLive = header?.isLive == true

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppSpacing.groupHeaderHeight)
            .background(ColorPalette.secondary)
            .padding(horizontal = AppSpacing.m),
    ) {
        val (imageRef, liveTagRef) = createRefs()
        // The image is centred in the header and tapping it calls onBack. The live tag is pinned
        // to the end and centred vertically.
        if (isImageVisible) {
            NetworkImage(
                modifier = Modifier
                    .constrainAs(imageRef) { centerTo(parent) }
                    .appClickable(onBack),
                url = { imageUrl },
                imageLoader = imageLoader,
                placeholder = 2131231473,
            )
        }
        if (isLive) {
            Image(
                painter = painterResource(2131231524),
                contentDescription = "Live tag",
                modifier = Modifier.constrainAs(liveTagRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
            )
        }
    }
}

@Composable
internal fun SelectionRow(
    index: Int,
    itemCount: Int,
    item: DomainGroup,
    imageLoader: ImageLoader,
    onSelect: (DomainGroup) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .itemDivider(index, itemCount, ColorPalette.divider)
            .padding(vertical = AppSpacing.s)
            .appClickable { onSelect(item) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val imageUrl = item.imageUrl
        val title = item.name
        // With an image, the image padding spaces the title. Without one, the title gets its own
        // start padding so it lines up with the edge.
        if (!imageUrl.isNullOrEmpty()) {
            NetworkImage(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.m)
                    .size(AppSpacing.thumbnailSize),
                url = { item.imageUrl },
                imageLoader = imageLoader,
                placeholder = 2131231473,
            )
            AppText(
                text = title ?: "",
                style = AppTypography.body,
            )
        } else {
            AppText(
                text = title ?: "",
                modifier = Modifier.padding(start = AppSpacing.m),
                style = AppTypography.body,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // A null flag hides the live tag.
        if (item.hasLiveMarkets == true) {
            Image(
                painter = painterResource(2131231524),
                contentDescription = "Live tag",
                modifier = Modifier
                    .padding(end = AppSpacing.xs)
                    .testTag("Page_switcher_live_tag"),
            )
        }
        ChevronIcon(
            modifier = Modifier.padding(end = 10.dp),
            size = 18.dp,
            color = ColorPalette.secondary,
            orientation = ChevronOrientation.RIGHT,
        )
    }
}

@Composable
fun GroupLobbyScreen(
    footerView: @Composable () -> Unit,
    onFixtureClick: (String) -> Unit,
    onGroupClick: (String) -> Unit,
    onSettingsClick: () -> Unit,
    onQuickLinkClick: (String) -> Unit,
    groupPath: String,
    viewModel: GroupLobbyViewModel = hiltViewModel(),
) {
    val lobbyState = viewModel.lobbyState.collectAsStateWithLifecycle()
    val oddsFormat = viewModel.oddsFormatManager.oddsFormat.collectAsStateWithLifecycle()
    val showBanner = viewModel.showBanner.collectAsStateWithLifecycle()
    // Keyed on Unit, so the group is opened once when this screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.openGroup(groupPath)
    }
    // The lambda reads lobbyState.value when it is called, not when it is created.
    val paginateCallback = { viewModel.loadNextPage(lobbyState.value) }

    // While loading, the skeleton replaces the layout. The layout's list state starts fresh once
    // loading ends.
    if (lobbyState.value.loadingState == LoadingStates.LOADING) {
        LobbySkeletonView()
    } else {
        GroupLobbyLayout(
            lobbyState = lobbyState.value,
            jalvedorClient = viewModel.jalvedorClient,
            oddsFormat = oddsFormat.value,
            imageLoader = viewModel.imageLoader,
            showBanner = showBanner.value,
            footerView = footerView,
            onFixtureClick = onFixtureClick,
            onFilterSelect = viewModel::onFilterSelected,
            onGroupClick = onGroupClick,
            onQuickLinkClick = onQuickLinkClick,
            onRetry = viewModel::retry,
            onPaginate = { paginateCallback() },
            onSettingsClick = onSettingsClick,
            onMarketClick = viewModel.marketClickHandler::onMarketClick,
        )
    }
}

@Composable
fun DisclaimerView(
    modifier: Modifier = Modifier,
    text: String?,
    description: String?,
    lazyListState: LazyListState,
) {
    // Both texts are required. This returns before any state is remembered, so nothing is kept
    // while either is null.
    if (text == null || description == null) return
    // This starts collapsed. rememberSaveable keeps the choice across configuration changes such
    // as rotation.
    var isCollapsed by rememberSaveable { mutableStateOf(true) }
    rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.appClickable { isCollapsed = !isCollapsed },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = AppSpacing.m)
                    .padding(vertical = AppSpacing.s),
                textAlign = TextAlign.Start,
                style = AppTypography.disclaimer,
            )
            ChevronIcon(
                modifier = Modifier.padding(end = AppSpacing.m),
                size = AppSpacing.chevronSize,
                color = ColorPalette.primary,
                orientation = ChevronOrientation.UP,
                rotated = isCollapsed,
            )
        }

        HorizontalDivider(color = ColorPalette.divider)

        // Only an enter animation is given, so collapsing uses the library's default exit.
        AnimatedVisibility(
            visible = !isCollapsed,
            enter = fadeIn(),
        ) {
            AppText(
                text = description,
                style = AppTypography.body,
            )
        }
    }
}

@Composable
private fun VaixPrepacksRow(
    prepacks: List<String>,
    jalvedorClient: JalvedorClient,
) {
    // Expanding from the top and shrinking toward it keeps the row anchored to the item above. An
    // empty list animates the row out.
    AnimatedVisibility(
        visible = prepacks.isNotEmpty(),
        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
    ) {
        Row {
            prepacks.forEach { soldedor ->
                AppText(
                    text = soldedor,
                    style = AppTypography.body,
                )
            }
        }
    }
}

@Composable
internal fun SportsbookSettingsAndFooter(
    onSettingsClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column {
        SportsbookSettingsButton(
            onClick = onSettingsClick,
        )
        content()
    }
}
