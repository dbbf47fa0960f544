/*
 * Builds the Compose UI for a group lobby screen and for a sheet that switches between groups.
 * GroupLobbyScreen collects the view model's group state and odds format and opens the group by
 * path once. While loading it shows a skeleton; otherwise it hands the state to GroupLobbyLayout,
 * which packs it into LobbyScreenData and navigation input for ScaffoldLayout and asks for the
 * next page when the end of the list is reached. PageSwitcherBottomSheet reads the controller's
 * overlay and dialog flows and renders PageSwitcherLayout: a header holding the selected group,
 * then its children as SelectionRows, where picking a child navigates by its path and dismisses
 * the sheet. The remaining composables are standalone empty-state, header, item, disclaimer and
 * footer pieces.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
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
import androidx.compose.runtime.LaunchedEffect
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
import coil.ImageLoader
import com.pritebex.ballysports.R
import com.pritebex.ballysports.lobbies.domain.viewmodels.GroupLobbyViewModel
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.bottomsheet.BaseBottomSheet
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon as ChevronIcon
import com.pritebex.ballysports.uicomponents.compose.components.coilImageLoader as NetworkImage
import com.pritebex.ballysports.uicomponents.compose.components.JalvedorEnabledLazyColumn as ScaffoldLayout
import com.pritebex.ballysports.uicomponents.compose.components.buttons.SportsbookSettingsButton
import com.pritebex.ballysports.uicomponents.compose.components.markets.MarketCardHeader
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.pritebex.ballysports.uicomponents.compose.utils.drawRowBorder as itemDivider
import com.pritebex.ballysports.uicomponents.compose.views.nodata.BaseNoDataView as NoDataView
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.GroupLobbySkeleton as LobbySkeletonView
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import app.domain3.DomainGroup
import app.domain3.DomainParentGroup as GroupSelection
import java.util.Locale
import app.screen.PageSwitcherController
import app.beldatec.LoadingStates
import app.beldatec.BeldaTecState as LobbyUiState
import app.dialog2.QuickLinksItemData as QuickLinksData
import livestream.ScreenOverlayStates
import app.typography.AppSpacing
import app.eventscreen.LobbyScreenData
import app.eventscreen.LobbyScreenNavigationInput
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import theme.AppTypography
import app.typography.ColorPalette

/**
 * Maps the lobby state and callbacks onto ScaffoldLayout. Pagination is wired only when onPaginate
 * is non-null, so callers that pass null get no end-of-list loading.
 */
@Composable
fun GroupLobbyLayout(
    lobbyState: LobbyUiState,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions,
    imageLoader: ImageLoader,
    showBanner: Boolean,
    footerView: @Composable () -> Unit,
    onFixtureClick: (String) -> Unit,
    onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
    onGroupClick: (String) -> Unit,
    onQuickLinkClick: (String) -> Unit,
    onRetry: () -> Unit,
    onPaginate: (() -> Unit)?,
    onSettingsClick: () -> Unit,
) {
    // The same list state goes to ScaffoldLayout and to the pagination check below, so the check
    // reads the layout of the list actually shown.
    val lazyListState = rememberLazyListState()
    // Collected only when the top content carries a marquee carousel flow; otherwise the value is
    // null.
    val marqueeData = lobbyState.topContent.marqueeCarousel?.collectAsStateWithLifecycle()?.value

    if (onPaginate != null) {
        // Becomes true once the last item of the list is visible.
        val shouldStartPagination = remember {
            // derivedStateOf recomputes as the list scrolls, but readers are only notified when
            // the boolean changes, so recomposition happens on the change and not on every frame.
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo
                // With 20 items and item 19 visible, 19 >= 19 gives true. An empty list has no
                // visible items, so the index falls back to 0, and 0 >= -1 is also true.
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleIndex >= layoutInfo.totalItemsCount - 1
            }
        }
        // Keyed on the flag, the effect restarts only when the flag changes, so onPaginate fires
        // once per false-to-true change. Staying at the bottom does not call it again until a new
        // page grows the list, the flag drops to false, and the user scrolls to the end again.
        LaunchedEffect(shouldStartPagination.value) {
            if (shouldStartPagination.value) {
                onPaginate()
            }
        }
    }

    // The group's tabs, market filters and event list, the settings button and the footer (as the home lobby's).
    val data = LobbyScreenData(lobbyState.loadingState, lobbyState.activeTabs, lobbyState.activeTabContent,
        lobbyState.topContent.quickLinks, lobbyState.topContent.marqueeCarousel, imageLoader, oddsFormat,
        lobbyState.activeTabs.marketFilterChipController, { false },
        QuickLinksData(imageLoader, lobbyState.emptyContent.quickLinks?.quickLinkData.orEmpty(), onQuickLinkClick),
        lobbyState.emptyContent.isLoadingQuickLinks)
    // Each navigation lambda takes a nullable value and forwards it only when it is non-null, so a
    // null id or path is dropped rather than passed on.
    val navigation = LobbyScreenNavigationInput({ it?.let(onFixtureClick) }, { it?.let(onQuickLinkClick) },
        { it?.let(onGroupClick) }, onSettingsClick)
    // LobbyLazyContent is built for the GROUP screen type with the same client and filter handler.
    // Its arguments are positional, so their order here decides which parameter each value fills.
    ScaffoldLayout(
        state = lazyListState,
        jalvedorClient = jalvedorClient,
        content = LobbyLazyContent(LobbyScreenType.GROUP, data, true, jalvedorClient, navigation, showBanner, null, {},
            imageLoader, onFilterSelect, false, footerView),
    )
}

/**
 * Fixed-height empty state centred on both axes: an image, then a title and a body separated by
 * spacers.
 */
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

/**
 * The default title is read from resources at call time. showEmptyState is the inverse of enabled,
 * so the base no-data view shows its empty state only when this view is disabled. The go-to-live
 * button is passed as that view's trailing content.
 */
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
        quickLinksItemData = quickLinks,
        showEmptyState = !enabled,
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
    // Each row receives its own index and the list size, which SelectionRow passes to its divider
    // modifier.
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
    // The overlay state shows or hides the sheet; the dialog state holds the group it lists.
    val states = controller as ScreenOverlayStates
    val selection = states.dialogStateFlow.collectAsStateWithLifecycle()

    // The sheet's own dismissal and the header's close icon each get a PageSwitcherDismissHandler
    // built from the same controller and callback.
    BaseBottomSheet(
        state = states.overlayStateFlow,
        sheetFraction = 0.9f,
        testTag = "Page_switcher_bottom_sheet",
        onDismiss = PageSwitcherDismissHandler(controller, onDismiss),
    ) {
        // Picking a child asks for navigation only if the child has a path, but dismisses the
        // sheet in either case, with navigation requested before the sheet closes.
        PageSwitcherLayout(
            selection = selection.value,
            imageLoader = imageLoader,
            onClose = PageSwitcherDismissHandler(controller, onDismiss),
            onSelect = { group ->
                group.path?.let(navigateTo)
                onDismiss()
            },
        )
    }
}

@Composable
internal fun PageSwitcherLayout(
    selection: GroupSelection?,
    imageLoader: ImageLoader,
    onClose: () -> Unit,
    onSelect: (DomainGroup) -> Unit,
) {
    // Nothing is drawn while the selection or its group is null.
    val selectedGroup = selection?.group
    if (selectedGroup != null) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SwitcherHeaderView(
                onClose = { onClose() },
            ) {
                // The selected group is shown as a one-row list (index 0 of 1), and tapping it
                // closes the switcher instead of navigating.
                SelectionRow(
                    index = 0,
                    itemCount = 1,
                    item = selectedGroup,
                    imageLoader = imageLoader,
                    onSelect = { onClose() },
                )
            }
            // selection is non-null here because selectedGroup was read from it. A null children
            // list leaves out the body entirely, while an empty list renders an empty LazyColumn.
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
            // Uppercasing with Locale.ROOT makes the result independent of the device locale, so
            // for example a Turkish locale does not change how "i" is cased.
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

/**
 * When enabled, the group renders as a header followed by one row per child. When disabled, it
 * collapses to a single navigation row for the group itself.
 */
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
            // onClick is passed as null when the group has no path; otherwise it is a lambda that
            // selects that path.
            MarketCardHeader(
                modifier = Modifier
                    .height(AppSpacing.rowHeight)
                    .padding(horizontal = AppSpacing.m),
                title = group.name ?: "",
                onClick = groupId?.let { id -> { onSelect(id) } },
            )
            // A null children list shows the header alone. Each child row calls onSelect only if
            // that child has a path, and missing names show as empty text.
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
                onClick = { group.path?.let(onSelect) },
            )
        }
    }
}

@Composable
fun HeaderItem(
    header: DomainGroup?,
    onBack: () -> Unit,
    imageLoader: ImageLoader,
) {
    // A null header gives a null URL and a false live flag, so an empty container is drawn.
    val imageUrl = header?.imageUrl
    // Null and empty URLs both hide the image, while a whitespace-only URL still counts as
    // present.
    val isImageVisible = !imageUrl.isNullOrEmpty()
    // hasLiveMarkets is nullable, and only an explicit true shows the live tag.
    val isLive = header?.hasLiveMarkets == true

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppSpacing.groupHeaderHeight)
            .background(ColorPalette.secondary)
            .padding(horizontal = AppSpacing.m),
    ) {
        // Both references are created up front, and each one is constrained only when its element
        // is shown.
        val (imageRef, liveTagRef) = createRefs()
        if (isImageVisible) {
            // The image is centred in the container, and tapping it calls onBack.
            NetworkImage(
                modifier = Modifier
                    .constrainAs(imageRef) { centerTo(parent) }
                    .appClickable(onBack),
                imageUrl = { imageUrl },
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

/**
 * Lays out an optional thumbnail, the title, a weighted spacer, an optional live tag and a
 * right-pointing chevron. A tap anywhere on the row calls onSelect with the item.
 */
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
        // With a thumbnail, the image's horizontal padding keeps the title off the row edge.
        // Without one, the title gets its own start padding for the same reason.
        if (!imageUrl.isNullOrEmpty()) {
            NetworkImage(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.m)
                    .size(AppSpacing.thumbnailSize),
                imageUrl = { item.imageUrl },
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

        // As in HeaderItem, only an explicit true shows the live tag; null and false both hide it.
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
            tint = ColorPalette.secondary,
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
    val lobbyState = viewModel.groupState.collectAsStateWithLifecycle()
    val oddsFormat = viewModel.oddsFormatHolder.oddsFormat.collectAsStateWithLifecycle()
    // Keyed on Unit, the group is opened once per entry into composition. A different groupPath on
    // a later recomposition does not reopen it.
    LaunchedEffect(Unit) {
        viewModel.openGroup(groupPath)
    }
    // The lambda asks the view model for the next page when it is called.
    val paginateCallback = { viewModel.paginate() }

    // Only LOADING shows the skeleton. Every other loading state goes to the layout, which
    // receives the reload lambda as onRetry.
    if (lobbyState.value.loadingState == LoadingStates.LOADING) {
        LobbySkeletonView()
    } else {
        // showBanner is fixed to false for group lobbies, and filter selection goes straight to
        // the view model.
        GroupLobbyLayout(
            lobbyState = lobbyState.value,
            jalvedorClient = viewModel.jalvedorClient,
            oddsFormat = oddsFormat.value,
            imageLoader = viewModel.imageLoader,
            showBanner = false,
            footerView = footerView,
            onFixtureClick = onFixtureClick,
            onFilterSelect = viewModel::handleFilterSelection,
            onGroupClick = onGroupClick,
            onQuickLinkClick = onQuickLinkClick,
            onRetry = { viewModel.openGroup(groupPath) },
            onPaginate = { paginateCallback() },
            onSettingsClick = onSettingsClick,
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
    // Renders nothing unless both the text and the description are present.
    if (text == null || description == null) return
    // rememberSaveable keeps the collapsed flag across configuration changes and saved-state
    // restoration. The disclaimer starts collapsed.
    var isCollapsed by rememberSaveable { mutableStateOf(true) }
    rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Tapping anywhere on the title row toggles the collapsed flag. That flag drives both the
        // chevron and the description's visibility.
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
                tint = ColorPalette.primary,
                orientation = ChevronOrientation.UP,
                enabled = isCollapsed,
            )
        }

        HorizontalDivider(color = ColorPalette.divider)

        // Only the entrance is given as a fade; collapsing uses AnimatedVisibility's default exit.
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

/**
 * Stacks the settings button above the caller's content in one column.
 */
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
