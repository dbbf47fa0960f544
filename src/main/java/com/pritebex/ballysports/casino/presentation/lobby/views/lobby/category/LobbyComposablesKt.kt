/*
 * Renders the casino lobby and category-detail screens as a tree of composables.
 * categoryDetailsComponent waits for lobby content, then passes it to gamesAndFooterComponent.
 * gamesAndFooterComponent stacks the header, the top items (through lobbyTopContent) and the main
 * content over an optional background image. lobbyItemComponent is the dispatcher: it picks a
 * layout by the item's subtype, and for game carousels it pairs headerTitle with
 * carouselComponent, which fills a horizontal grid with createGameCard tiles. User actions and
 * scroll analytics go back through the state-manager inputs, and several branches require those
 * inputs and outputs to be a CasinoScreenStateManager.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState
import app.dalvaria.AnalyticsSource as InGameLobbyAnalyticsSource
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import coil.compose.AsyncImage
import casinotheme.CasinoColors
import casinotheme.CasinoDimens
import casinotheme.CasinoTextStyles
import category.CategoryDetailReader
import category.CategoryDetailActions as CategoryDetailStateManagerOutputs
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.presentation.lobby.model.Currency
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationGameType
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationViewStyle
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle.GameShuffleStateManager
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.LobbyHeaderContent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.GameInfoIcon
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.GameTile
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.FreeToPlayWrapperComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle.gameShuffleSection as GameShuffleSection
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.jackpotcomponent.JackpotSectionComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.zennorio.LaunchZennoRioSubscribeUnsubscribeEffect
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search.GameFinderComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search.NoResultComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search.RecentAndPopularSearchComponent
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.bumptech.glide.f_2
import com.fullstory.compose.fsUnmask
import dimens.Spacing
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components.FilterSortCarouselComponent
import casino.search.GameFinderConfigModel
import carousel.CarouselModel as CasinoGameManagerInputs
import zennorio.ZennoRioInputs
import app.casino.presentation.GameListState as GameShuffleState
import app.casino.presentation.PresentationCarouselViewConfig
import app.casino.presentation.PromotionsConfig as PresentationCustomContent
import app.casino.presentation.PresentationDailyFreeGames
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationGameFinder
import app.casino.presentation.PresentationGameShuffle
import app.casino.presentation.PresentationGameShuffleViewConfig
import app.casino.presentation.PresentationGameTag
import app.casino.presentation.PresentationGamesItem
import app.casino.presentation.PresentationImageBanner
import app.casino.presentation.PresentationImageBannerViewConfig
import app.casino.presentation.PresentationJackpotViewConfig
import app.casino.presentation.PresentationJackpotWidget
import app.casino.presentation.PresentationLobbyContent
import app.casino.presentation.PresentationState as PresentationLobbyItem
import app.casino.presentation.PresentationNoSearchResults
import app.casino.presentation.PresentationQuickLinks
import app.casino.presentation.PresentationQuickLink
import app.casino.presentation.PresentationRecentAndPopularSearches
import lobbycontract.CasinoLobbyUiStateInputs
import app.casino.state.CategoryDetailsActions as CasinoScreenStateInputs
import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsUiState as CasinoScreenStateOutputs
import trackerimpl.CasinoEventTracker as CasinoAnalyticsTracker
import app.casino.presentation.FilterSelection
import app.casino.presentation.LabelProvider
import app.casino.presentation.TextProvider
import com.pritebex.ballysports.casino.presentation.util.deviceSpecificConfigs
import java.util.Locale
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Lays out the games in a horizontal lazy grid with a fixed number of rows and hands each game to
 * createGameCard. itemSize only sets the grid's height. Card widths come from the tileSize
 * computed here from device metrics, so the grid height and the card sizes are derived separately
 * and can differ.
 */
@Composable
fun carouselComponent(
    rows: Int,
    columns: Int? = null,
    itemSize: Double,
    games: List<PresentationGame>,
    isDarkStyle: Boolean,
    analyticsSource: AnalyticsSource?,
    gameListState: GameListState?,
    inGameLobbyAnalyticsSource: InGameLobbyAnalyticsSource?,
    sectionTitle: String,
    type: CarouselType = CarouselType.DEFAULT,
    isHighlighted: Boolean = false,
    onGameClick: ((PresentationGame) -> Unit)? = null,
    onGameInfoClick: ((PresentationGame) -> Unit)? = null,
    casinoGameManagerInputs: CasinoGameManagerInputs,
    spacing: Dp = Spacing.medium,
    showGameNames: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    zennoRioInputs: ZennoRioInputs? = null
) {
    // extra height per row reserved for the game name under each card
    val nameHeight = if (showGameNames) 32 else 0
    // Names are drawn under cards only for DEFAULT carousels, and only when showGameNames is set.
    val showCardNames = type == CarouselType.DEFAULT && showGameNames
    // An Unspecified background draws nothing, so only highlighted carousels get the palette fill.
    // The palette value is passed as Compose's packed ULong colour.
    val backgroundColor = if (isHighlighted) ComposeColor(LocalBallyColorsPalette.current.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong()) else ComposeColor.Unspecified
    // Metrics come from deviceSpecificConfigs with the optional column count; only screenWidth and
    // numberOfColumns are used below.
    val gridMetrics = deviceSpecificConfigs(columns)
    val spanDefault: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(1) }
    // remember keyed on rows rebuilds this lambda only when rows changes. In a horizontal grid a
    // span counts rows, so GridItemSpan(rows) makes the first game fill a whole column. With rows
    // = 2, game 0 takes both cells of the first column and the rest flow two per column.
    val firstElementSpan: LazyGridItemSpanScope.() -> GridItemSpan = remember(rows) { { GridItemSpan(rows) } }
    val itemSpacing = Spacing.medium
    val columnCount = gridMetrics.numberOfColumns
    // Subtracts columnCount + 1 gaps (both edges plus the gaps between tiles) before dividing.
    // Example: screenWidth 360, 3 columns and spacing 16 give (360 - 4 * 16) / 3 ≈ 98.67 per tile.
    val tileSize = (gridMetrics.screenWidth - (columnCount + 1) * itemSpacing.value) / columnCount
    // Only this ratio feeds the grid height below; per-card heights are decided separately in
    // createGameCard.
    val ratio = if (type == CarouselType.DVD) 1.35 else 1.0
    val gridState = rememberLazyGridState()
    // This check runs during composition, so an event is sent on each recomposition while the grid
    // is scrolling, once for each non-null source. Both casts require the given source to be a
    // CasinoAnalyticsTracker; any other type throws ClassCastException.
    if (gridState.isScrollInProgress) {
        if (inGameLobbyAnalyticsSource != null) {
            (inGameLobbyAnalyticsSource as CasinoAnalyticsTracker).analyticsTracker.trackEvent(
                "scroll_in_game_lobby_games",
                "App - In-Game Lobby",
                "Scroll",
                "In-Game Lobby", "", "", ""
            )
        }
        // The lobby event carries sectionTitle so a scroll can be tied to its section; the in-game
        // lobby event above sends empty strings in those slots.
        if (analyticsSource != null) {
            (analyticsSource as CasinoAnalyticsTracker).analyticsTracker.trackEvent(
                "scroll_game_carousel",
                "App - Lobby",
                "Scroll",
                "Lobby Section",
                "",
                sectionTitle, ""
            )
        }
    }
    // The grid has a fixed height: rows times the card height (itemSize * ratio) plus the name
    // height for each row. Example: itemSize 100, DVD ratio 1.35, 2 rows with names gives 100 *
    // 1.35 * 2 + 32 * 2 = 334 dp. The bottom padding comes after height, so it is taken from
    // inside that total.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(rows),
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .height((itemSize * ratio * rows + nameHeight * rows).toFloat().dp)
            .padding(bottom = itemSpacing),
        state = gridState,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = Arrangement.spacedBy(itemSpacing)
    ) {
        // The index is passed through so createGameCard can enlarge the first card for the layouts
        // that do so. rows is not passed, so createGameCard uses its default of 1.
        itemsIndexed(
            items = games,
            span = { index, _ -> if (index == 0) firstElementSpan() else spanDefault() }
        ) { index, game ->
            createGameCard(
                modifier = Modifier,
                lobbyGame = game,
                tileSize = tileSize,
                analyticsSource = analyticsSource,
                gameListState = gameListState,
                inGameLobbyAnalyticsSource = inGameLobbyAnalyticsSource,
                sectionTitle = sectionTitle,
                index = index,
                isDarkStyle = isDarkStyle,
                showName = showCardNames,
                type = type,
                onGameClick = onGameClick,
                onGameInfoClick = onGameInfoClick,
                casinoGameManagerInputs = casinoGameManagerInputs,
                zennoRioInputs = zennoRioInputs,
                spacing = spacing
            )
        }
    }
}

/**
 * Shows quick links as a horizontal row of plain text items. Tapping a link sends the whole link
 * object to onQuickLinkClicked.
 */
@Composable
fun categoryCarouselComponent(
    modifier: Modifier,
    quickLinks: List<PresentationQuickLink>,
    casinoLobbyUiStateInputs: CasinoLobbyUiStateInputs,
    analyticsSource: AnalyticsSource?
) {
    // With no links, nothing is composed, not even the list state.
    if (quickLinks.isEmpty()) return
    val listState = rememberLazyListState()
    // Like the grid scroll event, this is checked during composition and fires on each
    // recomposition while the row moves. A non-null source must be a CasinoAnalyticsTracker for
    // the cast to succeed.
    if (listState.isScrollInProgress && analyticsSource != null) {
        (analyticsSource as CasinoAnalyticsTracker).analyticsTracker.trackEvent(
            "scroll_category_bar",
            "App - Lobby",
            "Scroll",
            "Category Bar", "", "", ""
        )
    }
    BallyTheme {
        LazyRow(
            modifier = modifier,
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(Spacing.small)
        ) {
            items(quickLinks) { link ->
                TextDefault(
                    text = link.quickLinkName,
                    modifier = Modifier.clickable { casinoLobbyUiStateInputs.onQuickLinkClicked(link) }
                )
            }
        }
    }
}

/**
 * Shows a category detail page. Once combinedState.lobbyContent has emitted, the content is
 * rendered by gamesAndFooterComponent with no footer or custom content. Until then, a spinner
 * shows centred on a white full-screen box.
 */
@Composable
fun categoryDetailsComponent(
    categoryDetailStateManagerOutputs: CategoryDetailStateManagerOutputs,
    stateManagerOutputs: CasinoScreenStateOutputs,
    stateManagerInputs: CasinoScreenStateInputs
) {
    // collectAsState starts at null, so the spinner below shows until the first emission.
    val lobbyContent = categoryDetailStateManagerOutputs.combinedState.lobbyContent
        .collectAsState(null)
    // Any non-null value is cast to PresentationLobbyContent; a value of another type would throw
    // here.
    if (lobbyContent.value != null) {
        gamesAndFooterComponent(
            presentationLobbyContent = lobbyContent.value as PresentationLobbyContent,
            stateManagerOutputs = stateManagerOutputs,
            stateManagerInputs = stateManagerInputs,
            footerContent = null,
            customContent = null
        )
    } else {
        Box(
            modifier = Modifier
                .fsUnmask()
                .fillMaxSize()
                .background(ComposeColor.White),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.wrapContentSize(),
                color = CasinoColors.loadingIndicator
            )
        }
    }
}

/**
 * Builds the category detail header: the title above FilterSortCarouselComponent. Null titles show
 * as empty text. The filter buttons are re-read from combinedState.currentButtons, so the carousel
 * recomposes whenever that state changes.
 */
@Composable
fun categoryTitleBanner(
    title: String?,
    iconUrl: String?,
    categoryDetailStateManagerOutputs: CategoryDetailStateManagerOutputs,
    onSortFilterButtonClicked: (FilterSelection) -> Unit,
    onButtonCancelIconClick: (FilterSelection) -> Unit,
    onRemoveFilterClicked: (LabelProvider) -> Unit,
    onSortSelected: (TextProvider?) -> Unit
) {
    // collectAsState without an initial value only compiles for a StateFlow, so the first
    // composition already has a current button set.
    val filterState = categoryDetailStateManagerOutputs.combinedState.currentButtons.collectAsState()
    val backgrounds = LocalBallyColorsPalette.current.creativePalettes.creativePrimaryPalettes
    BallyTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ComposeColor(backgrounds.creativePrimaryBg01.toULong()))
                .padding(Spacing.medium)
        ) {
            TextDefault(
                text = title.orEmpty(),
                style = LocalBallyTypography.current.contentTitle
            )
            // Arguments are positional, and their order differs from this function's parameter
            // list: remove-filter comes before cancel-icon. Keep that order in line with
            // FilterSortCarouselComponent's parameters when changing either side.
            FilterSortCarouselComponent(
                Modifier.padding(top = Spacing.small),
                filterState.value,
                onSortFilterButtonClicked,
                onRemoveFilterClicked,
                onButtonCancelIconClick,
                onSortSelected
            )
        }
    }
}

/**
 * Draws one game card: a white Card sized by carousel type and index, holding GameTile, an
 * optional info icon and an optional metadata line, with an optional name below. A null
 * onGameClick makes taps do nothing.
 */
@Composable
fun createGameCard(
    modifier: Modifier,
    lobbyGame: PresentationGame,
    tileSize: Double,
    analyticsSource: AnalyticsSource?,
    gameListState: GameListState?,
    inGameLobbyAnalyticsSource: InGameLobbyAnalyticsSource?,
    sectionTitle: String,
    index: Int,
    isDarkStyle: Boolean = false,
    showName: Boolean = true,
    type: CarouselType = CarouselType.DEFAULT,
    onGameClick: ((PresentationGame) -> Unit)?,
    onGameInfoClick: ((PresentationGame) -> Unit)?,
    casinoGameManagerInputs: CasinoGameManagerInputs,
    zennoRioInputs: ZennoRioInputs? = null,
    spacing: Dp = 0.dp,
    rows: Int = 1
) {
    // card width and height depend on the carousel layout
    val (cardWidth, cardHeight) = when (type.ordinal) {
        // Ordinal 0 gives a square tile.
        0 -> tileSize to tileSize
        // Ordinal 1 gives a card 1.35 times taller than wide, the same ratio carouselComponent
        // uses for DVD grid height.
        1 -> tileSize to 1.35 * tileSize
        2 -> {
            // Ordinal 2: the first card is a large square covering two tiles plus their gaps. With
            // tileSize 100 and spacing 16 it is (100 + 16) * 2 = 232. The other cards are 1.1
            // tiles minus CasinoDimens.tileInset.
            if (index == 0) {
                val size = (tileSize + spacing.value) * 2.0
                size to size
            } else {
                val size = tileSize * 1.1 - CasinoDimens.tileInset.value
                size to size
            }
        }
        // Ordinal 3: width grows with rows, and the height factor jumps at 3 rows. With tileSize
        // 100 and spacing 16, rows 1 gives 116 × 150 and rows 3 gives 348 × 225. Calls from
        // carouselComponent always get rows 1.
        3 -> (tileSize + spacing.value) * rows to (if (rows < 3) 1.5 else 2.25) * tileSize
        4 -> {
            if (index == 0) {
                // Ordinal 4: the first square is 2 * tileSize plus one gap, so 100 and 16 give
                // 216, one gap smaller than ordinal 2's 232.
                val size = 2.0 * tileSize + spacing.value
                size to size
            } else {
                val size = tileSize * 1.1 - CasinoDimens.tileInset.value
                size to size
            }
        }
        // Ordinal 5 cards are wider than tall: 100 gives 100 × 80.
        5 -> tileSize to 0.8 * tileSize
        // Ordinal 6 subtracts a fixed 16 before scaling: tileSize 100 gives 134.4 wide by 110
        // tall. Any ordinal past 6 throws NoWhenBranchMatchedException, so a new CarouselType
        // value needs a branch here.
        6 -> (tileSize - 16) * 1.6 to tileSize * 1.1
        else -> throw NoWhenBranchMatchedException()
    }
    // The live-feed subscription is only composed for casino-type games when zennoRioInputs is
    // given, and it is keyed by the game's launchCode.
    if (lobbyGame.gameType == PresentationGameType.CASINO && zennoRioInputs != null) {
        LaunchZennoRioSubscribeUnsubscribeEffect(zennoRioInputs, lobbyGame.launchCode)
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after width and height, so cardPadding is inset inside the computed size
        // rather than added to it.
        Card(
            modifier = Modifier
                .width(cardWidth.toFloat().dp)
                .height(cardHeight.toFloat().dp)
                .padding(Spacing.cardPadding),
            colors = CardDefaults.cardColors(containerColor = ComposeColor.White)
        ) {
            // Both this Box's click and GameTile's own click call onGameClick, so either one
            // launches the same game.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onGameClick?.invoke(lobbyGame) }
            ) {
                // The tile draws the game's image, tags and jackpot badge; its info icon opens the
                // game info.
                GameTile(Modifier, lobbyGame, lobbyGame.imageBackground, null, null) { onGameClick?.invoke(lobbyGame) }
                // The icon is added after GameTile, so it draws on top at the top-right corner.
                // Cards only show it when an info callback exists.
                if (onGameInfoClick != null) {
                    GameInfoIcon(Modifier.align(Alignment.TopEnd).clickable { onGameInfoClick(lobbyGame) }, cardWidth)
                }
                // A live-dealer game's table from the feed (dealer, players, last results: ZennoRioStateManager).
                if (lobbyGame.metaData.value.isNotEmpty()) {
                    // The metadata line is limited to one line at the bottom-left, over the tile.
                    TextDefault(text = lobbyGame.metaData.value, modifier = Modifier.align(Alignment.BottomStart), maxLines = 1)
                }
            }
        }
        // The name uses the card's width, so one-line names are cut to the card. Its style follows
        // isDarkStyle.
        if (showName) {
            TextDefault(
                text = lobbyGame.name,
                modifier = Modifier
                    .width(cardWidth.toFloat().dp)
                    .padding(vertical = Spacing.gameNameVerticalPadding),
                maxLines = 1,
                style = if (isDarkStyle) CasinoTextStyles.gameNameDark else CasinoTextStyles.gameNameLight
            )
        }
    }
}

/**
 * Draws a tag as a 19 dp pill with a vertical gradient between the tag's two colours and the
 * upper-cased tag name centred inside.
 */
@Composable
fun gameTagComponent(
    tag: PresentationGameTag,
    modifier: Modifier
) {
    // Any exception while parsing falls back to a fixed colour. The two colours are resolved
    // separately, so one bad value keeps the other.
    val firstColor = runCatching { Color.parseColor(tag.backgroundTopColor) }.getOrNull() ?: Color.parseColor("#07C575")
    val secondColor = runCatching { Color.parseColor(tag.backgroundBottomColor) }.getOrNull() ?: Color.parseColor("#0BDDAA")
    // Locale.ROOT keeps the upper-casing the same on every device locale.
    val tagText = tag.tagName.uppercase(Locale.ROOT)
    Card(
        modifier = modifier.height(19.dp),
        shape = RoundedCornerShape(Spacing.tagCornerRadius)
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(Brush.verticalGradient(listOf(ComposeColor(firstColor), ComposeColor(secondColor))))
                .padding(horizontal = Spacing.small),
            contentAlignment = Alignment.Center
        ) {
            TextDefault(text = tagText, maxLines = 1)
        }
    }
}

/**
 * Stacks the lobby header and top items, then a Box filling the remaining space with the optional
 * background image under LobbyMainContent. customContent goes to both the top items and the main
 * content; footerContent only to the main content.
 */
@Composable
fun gamesAndFooterComponent(
    presentationLobbyContent: PresentationLobbyContent = PresentationLobbyContent(),
    stateManagerOutputs: CasinoScreenStateOutputs,
    stateManagerInputs: CasinoScreenStateInputs,
    analyticsSource: AnalyticsSource? = null,
    gameListState: GameListState? = null,
    footerContent: (@Composable () -> Unit)?,
    customContent: (@Composable () -> Unit)?
) {
    Column(modifier = Modifier.fillMaxSize()) {
        LobbyHeaderContent(presentationLobbyContent.lobbyHeader)
        lobbyTopContent(
            presentationLobbyContent,
            analyticsSource,
            gameListState,
            stateManagerOutputs,
            stateManagerInputs,
            customContent
        )
        Box(
            modifier = Modifier
                .fsUnmask()
                .fillMaxSize()
        ) {
            // The image is added before LobbyMainContent, so it draws behind it inside the Box.
            // The header and top items above stay outside the image area.
            val backgroundImageUrl = presentationLobbyContent.backgroundUrl
            // No image is composed when backgroundUrl is null. The black placeholder and error
            // painters keep the area black while loading or after a failure. FillBounds stretches
            // the image to the Box, ignoring its aspect ratio.
            if (backgroundImageUrl != null) {
                AsyncImage(
                    createImageRequest(LocalContext.current, backgroundImageUrl),
                    "Image Background",
                    Modifier.fillMaxSize(),
                    placeholder = ColorPainter(ComposeColor.Black),
                    error = ColorPainter(ComposeColor.Black),
                    contentScale = ContentScale.FillBounds
                )
            }
            // LobbyMainContent takes gameListState before analyticsSource, the reverse of
            // lobbyTopContent's order above.
            LobbyMainContent(
                presentationLobbyContent,
                gameListState,
                analyticsSource,
                stateManagerOutputs,
                stateManagerInputs,
                customContent,
                footerContent
            )
        }
    }
}

/**
 * Picks one of four headers; the first matching flag wins, in this order: category detail banner,
 * highlighted title, search-result title, plain section title. If both isCategoryDetail and
 * isHighlighted are true, only the banner shows.
 */
@Composable
fun headerTitle(
    title: String,
    iconUrl: String?,
    isHighlighted: Boolean = false,
    showViewAll: Boolean,
    categoryDetailInputs: CategoryDetailReader,
    categoryDetailStateManagerOutputs: CategoryDetailStateManagerOutputs,
    casinoLobbyUiStateInputs: CasinoLobbyUiStateInputs,
    viewAllKey: String?,
    isCategoryDetail: Boolean = false,
    isSearchResult: Boolean = false,
    useThemeColors: Boolean = true,
    analyticsSource: AnalyticsSource?,
    chevronRightIconContentDescription: String,
    viewAllText: String,
    resultsForQueryText: String,
    onSortFilterButtonClicked: (FilterSelection) -> Unit
) {
    if (isCategoryDetail) {
        // remember keyed on the callback keeps the same lambda instance until a different callback
        // arrives.
        val onSortFilterClick: (FilterSelection) -> Unit = remember(onSortFilterButtonClicked) {
            { onSortFilterButtonClicked(it) }
        }
        // The last three callbacks forward to categoryDetailInputs: clear icon, remove filter and
        // sort option, in that order.
        categoryTitleBanner(
            title,
            iconUrl,
            categoryDetailStateManagerOutputs,
            onSortFilterClick,
            { categoryDetailInputs.onClearIconClick(it) },
            { categoryDetailInputs.onRemovedFilterButtonClicked(it) },
            { categoryDetailInputs.onSortOptionSelected(it) }
        )
    } else if (isHighlighted) {
        // A highlighted title shows only the upper-cased text; icon and view-all are not drawn.
        highlightedSectionTitleComponent(title)
    } else if (isSearchResult) {
        // For search results the title is treated as the query text.
        searchResultTitleComponent(title, resultsForQueryText)
    } else {
        // View-all taps go through ViewAllClickAction, built from the lobby inputs, the analytics
        // source and the title, and receive viewAllKey.
        sectionTitleComponent(
            title,
            iconUrl,
            showViewAll,
            ViewAllClickAction(casinoLobbyUiStateInputs, analyticsSource, title),
            viewAllKey,
            useThemeColors,
            chevronRightIconContentDescription,
            viewAllText
        )
    }
}

/**
 * Draws a full-width row on the primary creative background with the upper-cased name in the
 * creative text colour and content-title type.
 */
@Composable
fun highlightedSectionTitleComponent(sectionName: String) {
    val colors = LocalBallyColorsPalette.current
    val typography = LocalBallyTypography.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColor(colors.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong())),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextDefault(
            text = sectionName.uppercase(Locale.ROOT),
            modifier = Modifier.padding(Spacing.medium),
            color = ComposeColor(colors.creativePalettes.creativePrimaryPalettes.creativePrimaryTextCreative.toULong()),
            textAlign = TextAlign.End,
            style = typography.contentTitle
        )
    }
}

/**
 * Ties a jackpot subscription to this call's place in composition: subscribe on entry, unsubscribe
 * on exit. An empty name composes nothing, so no callback runs.
 */
@Composable
fun launchSubscribeUnsubscribeEffectForRegularJackpot(
    jackpotName: String,
    onSubscribe: ((String) -> Unit)?,
    onUnsubscribe: ((String) -> Unit)?
) {
    if (jackpotName.isNotEmpty()) {
        // Keyed on Unit, the effect runs once while it stays composed, and both callbacks capture
        // the name from that first run. If jackpotName later changes to another non-empty value,
        // nothing is resubscribed. If it becomes empty, the effect leaves composition and
        // unsubscribes the original name.
        DisposableEffect(Unit) {
            onSubscribe?.invoke(jackpotName)
            onDispose {
                onUnsubscribe?.invoke(jackpotName)
            }
        }
    }
}

/**
 * Shows a banner image across the full width. FillWidth scales the image to the row width, keeping
 * its aspect ratio. No content description is set.
 */
@Composable
fun lobbyBanner(bannerUrl: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        AsyncImage(bannerUrl, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
    }
}

/**
 * Renders one lobby item by checking its subtype. tileSize is computed up front for every branch.
 * Subtypes with no branch hit the empty else and render nothing.
 */
@Composable
fun lobbyItemComponent(
    presentationLobbyItem: PresentationLobbyItem,
    isDarkStyle: Boolean,
    analyticsSource: AnalyticsSource?,
    gameListState: GameListState?,
    stateManagerInputs: CasinoScreenStateInputs,
    stateManagerOutputs: CasinoScreenStateOutputs,
    customContent: (@Composable () -> Unit)?
) {
    // The item's priority is used as the column input for device metrics. Here tileSize is a plain
    // division with no gaps removed: screenWidth 360 over 4 columns gives 90. carouselComponent
    // uses this value only for grid height.
    val gridMetrics = deviceSpecificConfigs(presentationLobbyItem.config.priority)
    val tileSize = gridMetrics.screenWidth / gridMetrics.numberOfColumns.toDouble()
    when (presentationLobbyItem) {
        is PresentationGamesItem -> {
            // Game items render only with a carousel view config and at least one game; otherwise
            // nothing is drawn.
            if (presentationLobbyItem.config is PresentationCarouselViewConfig) {
                val games = presentationLobbyItem.games
                if (games.isNotEmpty()) {
                    val viewConfig = presentationLobbyItem.config as PresentationCarouselViewConfig
                    // A maximum outside 1..games.size shows every game. With 12 games: a maximum
                    // of 0 shows 12, 5 shows 5, and 20 shows 12.
                    var visibleCount = viewConfig.maximumNumberOfItems
                    if (1 > visibleCount || visibleCount > games.size) {
                        visibleCount = games.size
                    }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // This cast requires stateManagerInputs to be a CasinoScreenStateManager,
                        // or it throws ClassCastException. The later branches rely on the same
                        // rule.
                        val stateManager = stateManagerInputs as CasinoScreenStateManager
                        // View-all appears only when a positive maximum is configured.
                        // isCategoryDetail is re-read from uiStateFlow at each composition, so the
                        // header switches to the filter banner when the UI state becomes
                        // CategoryDetailsState.
                        headerTitle(
                            title = viewConfig.viewTitle,
                            iconUrl = viewConfig.viewIconUrl,
                            isHighlighted = viewConfig.highlighted,
                            showViewAll = viewConfig.maximumNumberOfItems > 0,
                            categoryDetailInputs = stateManager.categoryDetailStateManagerInputs,
                            categoryDetailStateManagerOutputs =
                                stateManagerOutputs.categoryDetailOutputs,
                            casinoLobbyUiStateInputs = stateManager.casinoLobbyUiStateInputs,
                            viewAllKey = presentationLobbyItem.categoryId,
                            isCategoryDetail = stateManagerOutputs.casinoLobbyUiOutputs.uiStateFlow.collectAsState().value is app.casino.presentation.CategoryDetailsState,
                            useThemeColors = !viewConfig.isTitleStyleDark,
                            analyticsSource = analyticsSource,
                            chevronRightIconContentDescription = viewConfig.chevronRightIconContentDescription,
                            viewAllText = viewConfig.viewAllText,
                            resultsForQueryText = "",
                            onSortFilterButtonClicked = { stateManagerInputs.casinoLobbyUiInputs.onSortFilterButtonClicked(it) }
                        )
                        // Only the first visibleCount games are passed. Whether names show is
                        // decided by the first game alone. The in-game analytics source is null,
                        // so only lobby scroll events are sent.
                        carouselComponent(
                            rows = viewConfig.numberOfRows,
                            columns = viewConfig.numberOfColumns,
                            itemSize = tileSize,
                            games = games.subList(0, visibleCount),
                            isDarkStyle = isDarkStyle,
                            analyticsSource = analyticsSource,
                            gameListState = gameListState,
                            inGameLobbyAnalyticsSource = null,
                            sectionTitle = presentationLobbyItem.config.label ?: "",
                            type = viewConfig.carouselType,
                            isHighlighted = viewConfig.highlighted,
                            onGameClick = { stateManagerInputs.casinoGameInputs.launchGame(it.launchCode, it.minBet) },
                            onGameInfoClick = { stateManagerInputs.casinoGameInputs.onGameInfoClick(it.launchCode, true) },
                            casinoGameManagerInputs = stateManager.casinoGameManagerInputs,
                            showGameNames = games.first().showGameName,
                            zennoRioInputs = stateManager.zennoRioStateMangerInputs
                        )
                    }
                }
            }
        }
        is PresentationJackpotWidget -> {
            // With a missing or different config this falls back to one row, one column and an
            // empty name. The empty name then skips the jackpot subscription.
            val viewConfig = presentationLobbyItem.config as? PresentationJackpotViewConfig
            val rowCount = viewConfig?.numberOfRows ?: 1
            val columnCount = viewConfig?.priority ?: 1
            val jackpotName = viewConfig?.viewTitle ?: ""
            // The live ticker runs while a jackpot section is shown.
            launchSubscribeUnsubscribeEffectForRegularJackpot(jackpotName, AcquireJackpotAction(stateManagerInputs as CasinoScreenStateManager, viewConfig), ReleaseJackpotAction(stateManagerInputs))
            // Game taps launch with the launch code and minimum bet, view-all passes jackpotName
            // and the analytics source, and the currency is always DOLLAR.
            JackpotSectionComponent(
                rowCount,
                columnCount,
                tileSize,
                presentationLobbyItem.games,
                isDarkStyle,
                analyticsSource,
                gameListState,
                jackpotName,
                { stateManagerInputs.casinoGameInputs.launchGame(it.launchCode, it.minBet) },
                { stateManagerInputs.casinoLobbyUiInputs.onViewAllClicked(it, jackpotName, analyticsSource) },
                stateManagerInputs.casinoGameManagerInputs,
                viewConfig,
                Currency.DOLLAR
            )
        }
        is PresentationImageBanner -> {
            // A banner shows only when the config has the banner type and its URL is non-null.
            val viewConfig = presentationLobbyItem.config as? PresentationImageBannerViewConfig
            val bannerUrl = viewConfig?.bannerUrl
            if (bannerUrl != null) {
                lobbyBanner(bannerUrl)
            }
        }
        is PresentationCustomContent -> {
            // The Box height is clamped between the two CasinoDimens limits. With a null
            // customContent it stays empty but still takes the minimum height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(CasinoDimens.customContentMinHeight, CasinoDimens.customContentMaxHeight)
            ) {
                customContent?.invoke()
            }
        }
        is PresentationQuickLinks -> {
            // Quick links use the same state-manager cast and send taps to
            // casinoLobbyUiStateInputs.
            categoryCarouselComponent(
                Modifier.fillMaxWidth(),
                presentationLobbyItem.listOfLinks,
                (stateManagerInputs as CasinoScreenStateManager).casinoLobbyUiStateInputs,
                analyticsSource
            )
        }
        is PresentationGameFinder -> {
            // Key taps go to onSearchItemClick, and the second callback resets the query by
            // sending an empty string to onQueryValueChange.
            GameFinderComponent(
                gameFinderConfig = GameFinderConfigModel(
                    presentationLobbyItem.keyList,
                    { stateManagerInputs.searchInputs.onSearchItemClick(it) },
                    { stateManagerInputs.searchInputs.onQueryValueChange("") }
                )
            )
        }
        is PresentationRecentAndPopularSearches -> {
            // The two callbacks split remove and select: the first deletes a search entry, the
            // second runs it.
            RecentAndPopularSearchComponent(
                presentationLobbyItem.recentSearchIconContentDescription,
                presentationLobbyItem.removeSearchIconContentDescription,
                presentationLobbyItem.recentSearchesText,
                presentationLobbyItem.popularSearchesText,
                presentationLobbyItem.recentSearches,
                presentationLobbyItem.popularSearches,
                { stateManagerInputs.searchInputs.onRemoveSearchItemClick(it) },
                { stateManagerInputs.searchInputs.onSearchItemClick(it) }
            )
        }
        is PresentationNoSearchResults -> {
            // Shows the no-results text, icon description and image URL from the item, with no
            // callbacks.
            NoResultComponent(
                presentationLobbyItem.noSearchIconContentDescription,
                presentationLobbyItem.noResultsText,
                presentationLobbyItem.noResultImageUrl
            )
        }
        is PresentationGameShuffle -> {
            // Every value comes from the shuffle config. A missing or different config yields
            // empty texts, null image URLs and a game count of 1.
            val viewConfig = presentationLobbyItem.config as? PresentationGameShuffleViewConfig
            val title = viewConfig?.viewTitle ?: ""
            val gameCount = viewConfig?.maximumNumberOfItems ?: 1
            val backgroundImageUrl = viewConfig?.backgroundUrl
            val reelImageUrl = viewConfig?.initialTileUrl
            val buttonImageUrl = viewConfig?.spinButtonText
            val questionMarkImageUrl = viewConfig?.logoUrl
            val stateManager = stateManagerInputs as CasinoScreenStateManager
            val casinoGameManagerInputs = stateManager.casinoGameManagerInputs
            // Requires stateManagerOutputs to be a CasinoScreenStateManager too. spinState is
            // collected without an initial value, which only compiles for a StateFlow, and the
            // section recomposes on each change.
            val shuffleState: GameShuffleState = (
                (stateManagerOutputs as CasinoScreenStateManager).gameShuffleStateManagerOutputs
                    .spinState
            ).collectAsState().value
            val description = viewConfig?.questionMarkText ?: ""
            val subtitle = viewConfig?.playText ?: ""
            val playNowText = viewConfig?.spinAgainText ?: ""
            val shuffleAgainText = viewConfig?.spinText ?: ""
            val infoText = viewConfig?.spinningText ?: ""
            val loadingText = viewConfig?.gameShuffleTitle ?: ""
            val shuffleButtonText = viewConfig?.questionMarkContentDescription ?: ""
            // Arguments are positional. The order of the seven text and image values must match
            // GameShuffleSection's parameters, since several are Strings and a swap would still
            // compile.
            GameShuffleSection(
                tileSize,
                gameCount,
                stateManager.gameShuffleStateManagerInputs,
                analyticsSource,
                title,
                casinoGameManagerInputs,
                backgroundImageUrl,
                reelImageUrl,
                buttonImageUrl,
                questionMarkImageUrl,
                shuffleState,
                shuffleButtonText,
                loadingText,
                description,
                subtitle,
                playNowText,
                shuffleAgainText,
                infoText
            )
        }
        is PresentationDailyFreeGames -> {
            // Free games also need the time-manager inputs from the state manager, alongside the
            // game-manager inputs.
            val stateManager = stateManagerInputs as CasinoScreenStateManager
            FreeToPlayWrapperComponent(
                presentationLobbyItem,
                isDarkStyle,
                analyticsSource,
                gameListState,
                tileSize,
                stateManager.casinoTimeManagerInputs,
                stateManager.casinoGameManagerInputs
            )
        }
        else -> {}
    }
}

/**
 * Renders each top item in list order, skipping hidden items entirely. Dark styling applies only
 * when the content style is DARK.
 */
@Composable
fun lobbyTopContent(
    presentationLobbyContent: PresentationLobbyContent,
    analyticsSource: AnalyticsSource?,
    gameListState: GameListState?,
    stateManagerOutputs: CasinoScreenStateOutputs,
    stateManagerInputs: CasinoScreenStateInputs,
    customContent: (@Composable () -> Unit)?
) {
    for (item in presentationLobbyContent.lobbyTopItems) {
        if (item.isVisible) {
            lobbyItemComponent(
                item,
                presentationLobbyContent.style == PresentationViewStyle.DARK,
                analyticsSource,
                gameListState,
                stateManagerInputs,
                stateManagerOutputs,
                customContent
            )
        }
    }
}

/**
 * Shows the search-result heading with the formatted query in bold. An empty query renders
 * nothing.
 */
@Composable
fun searchResultTitleComponent(query: String, resultsForQueryText: String) {
    if (query.length > 0) {
        val itemSpacing = Spacing.medium
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The resource is formatted with the query, and that formatted text is searched for in
            // resultsForQueryText to place the bold span.
            val text = stringResource(2131952917, query)
            val spanStyle = SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            // highlight the query part inside the results text
            val start = resultsForQueryText.indexOf(text)
            // The span runs from start to start plus the formatted text's length. If
            // resultsForQueryText were "12 results for slots" and the formatted text "slots", the
            // span would cover 15..20.
            TextDefault(
                text = AnnotatedString(
                    resultsForQueryText,
                    listOf(AnnotatedString.Range(spanStyle, start, start + text.length))
                ),
                modifier = Modifier.padding(itemSpacing),
                textAlign = TextAlign.Start,
                style = CasinoTextStyles.searchResultTitle
            )
        }
    }
}

/**
 * Lays out a section header row: an optional tinted icon, the title filling the remaining width,
 * and an optional view-all link with a chevron.
 */
@Composable
fun sectionTitleComponent(
    title: String,
    iconUrl: String?,
    showViewAll: Boolean,
    onViewAllClick: (String?) -> Unit,
    viewAllKey: String?,
    useThemeColors: Boolean,
    chevronRightIconContentDescription: String,
    viewAllText: String
) {
    val colors = LocalBallyColorsPalette.current
    val typography = LocalBallyTypography.current
    val smallSpacing = Spacing.small
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = Spacing.medium, vertical = smallSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Theme colours use the palette's primary text; otherwise the fixed default section-title
        // colour is used. The icon and title share this colour.
        val titleColor = if (useThemeColors) ComposeColor(colors.creativePalettes.creativePrimaryPalettes.creativePrimaryTextPrimary.toULong()) else CasinoColors.sectionTitleDefault
        // The icon shows only for a non-null, non-empty URL. Placeholder and error use the same
        // drawable, and the tint matches the title colour.
        if (iconUrl != null && iconUrl.length != 0) {
            AsyncImage(
                createImageRequest(LocalContext.current, iconUrl),
                "section icon",
                Modifier.padding(end = smallSpacing),
                placeholder = painterResource(2131231422),
                error = painterResource(2131231422),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(titleColor)
            )
        }
        // weight(1f) gives the title all leftover width, which pushes the view-all link to the
        // row's end.
        TextDefault(
            text = title,
            modifier = Modifier.weight(1f),
            color = titleColor,
            textAlign = TextAlign.Start,
            style = typography.contentTitle.copy(color = titleColor)
        )
        // The whole view-all group is clickable and passes viewAllKey, which may be null, to
        // onViewAllClick.
        if (showViewAll) {
            Row(
                modifier = Modifier.clickable { onViewAllClick(viewAllKey) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With theme colours on, the view-all text and chevron use the palette's primary
                // background value; otherwise the fixed default is used.
                val viewAllColor = if (useThemeColors) ComposeColor(colors.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong()) else CasinoColors.viewAllDefault
                TextDefault(
                    text = viewAllText.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(vertical = smallSpacing),
                    color = viewAllColor,
                    style = typography.buttonSmall
                )
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    chevronRightIconContentDescription,
                    Modifier.size(CasinoDimens.chevronSize),
                    viewAllColor
                )
            }
        }
    }
}
