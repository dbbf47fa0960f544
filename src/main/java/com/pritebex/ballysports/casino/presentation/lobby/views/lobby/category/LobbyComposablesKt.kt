package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import E0.r_2
import app.dalvaria.AnalyticsSource
import analytics.GameListState
import analytics.InGameLobbyAnalyticsSource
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
import androidx.compose.ui.layout.g_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.m0_2
import casinotheme.CasinoColors
import casinotheme.CasinoDimens
import casinotheme.CasinoTextStyles
import category.CategoryDetailReader
import categorydetail.CategoryDetailStateManagerOutputs
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.presentation.lobby.model.Currency
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationGameType
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationViewStyle
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle.GameShuffleStateManager
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.LobbyHeaderContent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.FreeToPlayWrapperComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle.GameShuffleSection
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.jackpotcomponent.JackpotSectionComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.zennorio.LaunchZennoRioSubscribeUnsubscribeEffect
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search.GameFinderComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search.NoResultComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search.RecentAndPopularSearchComponent
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefaultAnnotated
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.bumptech.glide.f_2
import com.fullstory.compose.fsUnmask
import dimens.Spacing
import casino.search.GameFinderConfigModel
import gamemanager.CasinoGameManagerInputs
import livedealerstate.ZennoRioInputs
import lobbymodel.GameShuffleState
import app.casino.presentation.PresentationCarouselViewConfig
import lobbymodel.PresentationCustomContent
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
import lobbymodel.PresentationLobbyItem
import app.casino.presentation.PresentationNoSearchResults
import app.casino.presentation.PresentationQuickLinks
import app.casino.presentation.PresentationRecentAndPopularSearches
import lobbyui.CasinoLobbyUiStateInputs
import screenstate.CasinoScreenStateInputs
import app.casino.state.CasinoScreenStateManager
import screenstate.CasinoScreenStateOutputs
import tracking.CasinoAnalyticsTracker
import java.util.Locale
import androidx.compose.ui.graphics.Color as ComposeColor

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
    // Names are drawn only for DEFAULT carousels; other types hide them regardless of
    // showGameNames.
    val showCardNames = type == CarouselType.DEFAULT && showGameNames
    // The highlighted background uses the same palette color as highlightedSectionTitleComponent,
    // so the title and the carousel share one color.
    val backgroundColor = if (isHighlighted) LocalBallyColorsPalette.current.backgrounds.primary.color else r_2.k
    val gridMetrics = m0_2.A(columns)
    val spanDefault: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(1) }
    // This is remembered per rows value, so the lambda stays the same across recompositions. In a
    // horizontal grid the span counts rows, so the first game fills its whole column. With rows 2,
    // game 1 stands alone and games 2 and 3 share the next column.
    val firstElementSpan: LazyGridItemSpanScope.() -> GridItemSpan = remember(rows) { { GridItemSpan(rows) } }
    val itemSpacing = Spacing.medium
    val columnCount = gridMetrics.columns
    // A gap is subtracted before, between and after the columns. For example, width 360, 3 columns
    // and spacing 16 give (360 - 64) / 3 ≈ 98.7. The grid height below uses itemSize instead,
    // which the caller computes without gaps.
    val tileSize = (gridMetrics.availableWidth - (columnCount + 1) * itemSpacing.value) / columnCount
    val ratio = if (type == CarouselType.DVD) 1.35 else 1.0
    val gridState = rememberLazyGridState()
    // This check runs during composition, so an event is sent whenever this recomposes while a
    // scroll is in progress, not once per gesture.
    if (gridState.isScrollInProgress) {
        // The cast requires a CasinoAnalyticsTracker; any other implementation throws
        // ClassCastException. When both sources are set, both events are sent.
        if (inGameLobbyAnalyticsSource != null) {
            m0_2.g0(
                (inGameLobbyAnalyticsSource as CasinoAnalyticsTracker).analytics,
                "scroll_in_game_lobby_games",
                "App - In-Game Lobby",
                "Scroll",
                "In-Game Lobby"
            )
        }
        if (analyticsSource != null) {
            m0_2.g0(
                (analyticsSource as CasinoAnalyticsTracker).analytics,
                "scroll_game_carousel",
                "App - Lobby",
                "Scroll",
                "Lobby Section",
                null,
                sectionTitle
            )
        }
    }
    // The height reserves nameHeight per row whenever showGameNames is true, even for types that
    // do not draw names. For example, itemSize 120, ratio 1.0 and 2 rows with names give 120 * 2 +
    // 32 * 2 = 304 dp. The bottom padding comes after height, so it is taken from inside that
    // total.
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

@Composable
fun categoryCarouselComponent(
    modifier: Modifier,
    quickLinks: List<PresentationQuickLinks.Link>,
    casinoLobbyUiStateInputs: CasinoLobbyUiStateInputs,
    analyticsSource: AnalyticsSource?
) {
    // An empty link list renders nothing, and the list state below is never created.
    if (quickLinks.isEmpty()) return
    val listState = rememberLazyListState()
    // As with the carousel, this sends an event on each recomposition while scrolling and requires
    // a CasinoAnalyticsTracker source.
    if (listState.isScrollInProgress && analyticsSource != null) {
        m0_2.g0(
            (analyticsSource as CasinoAnalyticsTracker).analytics,
            "scroll_category_bar",
            "App - Lobby",
            "Scroll",
            "Category Bar"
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
                    text = link.text,
                    modifier = Modifier.clickable { casinoLobbyUiStateInputs.onQuickLinkClicked(link) }
                )
            }
        }
    }
}

@Composable
fun categoryDetailsComponent(
    categoryDetailStateManagerOutputs: CategoryDetailStateManagerOutputs,
    stateManagerOutputs: CasinoScreenStateOutputs,
    stateManagerInputs: CasinoScreenStateInputs
) {
    // The cast ties this screen to CategoryDetailStateManager. collectAsState starts at null, so
    // the spinner below shows until the first emission.
    val lobbyContent = (categoryDetailStateManagerOutputs as CategoryDetailStateManager).state.lobbyContent
        .collectAsState(null)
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
                .background(r_2.f),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.wrapContentSize(),
                color = CasinoColors.loadingIndicator
            )
        }
    }
}

@Composable
fun categoryTitleBanner(
    title: String?,
    iconUrl: String?,
    categoryDetailStateManagerOutputs: CategoryDetailStateManagerOutputs,
    onSortFilterButtonClicked: (String) -> Unit,
    onButtonCancelIconClick: (String) -> Unit,
    onRemoveFilterClicked: (String) -> Unit,
    onSortSelected: (String) -> Unit
) {
    val filterState = f_2.C((categoryDetailStateManagerOutputs as CategoryDetailStateManager).state.filterState)
    val backgrounds = LocalBallyColorsPalette.current.backgrounds
    BallyTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgrounds.primary.color)
                .padding(Spacing.medium)
        ) {
            TextDefault(
                text = title.orEmpty(),
                style = LocalBallyTypography.current.sectionTitle
            )
        }
    }
}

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
        // These branches key on CarouselType.ordinal, so reordering or inserting enum entries
        // silently changes card sizes, and an eighth entry would reach the throwing else branch.
        // With tileSize 100, ordinal 0 is 100x100, ordinal 1 is 100x135, ordinal 5 is 100x80, and
        // ordinal 6 is (100 - 16) * 1.6 = 134.4 wide by 110 high.
        0 -> tileSize to tileSize
        1 -> tileSize to 1.35 * tileSize
        2 -> {
            if (index == 0) {
                // The lead card covers two tiles plus two gaps, e.g. (100 + 16) * 2 = 232 with
                // spacing 16. Index 0 is also the item that carouselComponent spans across every
                // row.
                val size = (tileSize + spacing.value) * 2.0
                size to size
            } else {
                // Later cards are square: the tile size plus 10%, minus a fixed inset.
                val size = tileSize * 1.1 - CasinoDimens.tileInset.value
                size to size
            }
        }
        // Width grows with rows. With rows 2, tileSize 100 and spacing 16, the card is 232 wide
        // and 150 high; from 3 rows on, the height factor is 2.25. carouselComponent does not pass
        // rows, so there it stays 1 and the width is 116.
        3 -> (tileSize + spacing.value) * rows to (if (rows < 3) 1.5 else 2.25) * tileSize
        4 -> {
            if (index == 0) {
                // Unlike ordinal 2, only one spacing is added here: 2 * 100 + 16 = 216.
                val size = 2.0 * tileSize + spacing.value
                size to size
            } else {
                val size = tileSize * 1.1 - CasinoDimens.tileInset.value
                size to size
            }
        }
        5 -> tileSize to 0.8 * tileSize
        6 -> (tileSize - 16) * 1.6 to tileSize * 1.1
        else -> throw NoWhenBranchMatchedException()
    }
    // The live dealer subscribe/unsubscribe effect runs only for CASINO games and only when inputs
    // are supplied. It is keyed on the game's launch code.
    if (lobbyGame.gameType == PresentationGameType.CASINO && zennoRioInputs != null) {
        LaunchZennoRioSubscribeUnsubscribeEffect(zennoRioInputs, lobbyGame.launchCode)
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .width(cardWidth.toFloat().dp)
                .height(cardHeight.toFloat().dp)
                .padding(Spacing.cardPadding),
            colors = f_2.q(r_2.f)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onGameClick?.invoke(lobbyGame) }
            )
        }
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

@Composable
fun gameTagComponent(
    tag: PresentationGameTag,
    modifier: Modifier
) {
    // If the top or bottom tag color yields null, a fixed fallback color is used, so the gradient
    // always has two stops.
    val firstColor = m0_2.Y(tag.backgroundTopColor) ?: Color.parseColor("#07C575")
    val secondColor = m0_2.Y(tag.backgroundBottomColor) ?: Color.parseColor("#0BDDAA")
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
        LobbyHeaderContent(presentationLobbyContent.header)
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
            // The image is added before LobbyBottomContent, so it draws behind it inside the Box.
            // The header and top items above stay outside the image area.
            val backgroundImageUrl = presentationLobbyContent.backgroundImageUrl
            if (backgroundImageUrl != null) {
                m0_2.c(
                    createImageRequest(LocalContext.current, backgroundImageUrl),
                    "Image Background",
                    Modifier.fillMaxSize(),
                    ColorPainter(r_2.c),
                    ColorPainter(r_2.c),
                    g_2.g
                )
            }
            // Argument order differs from lobbyTopContent: gameListState comes before
            // analyticsSource, and footerContent follows customContent.
            LobbyBottomContent(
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
    onSortFilterButtonClicked: (String) -> Unit
) {
    // Order matters: category detail wins over highlighted, which wins over search result, and the
    // plain section title is the fallback.
    if (isCategoryDetail) {
        // This is remembered per callback, so the banner gets the same lambda instance across
        // recompositions until the callback changes.
        val onSortFilterClick: (String) -> Unit = remember(onSortFilterButtonClicked) {
            { onSortFilterButtonClicked(it) }
        }
        categoryTitleBanner(
            title,
            iconUrl,
            categoryDetailStateManagerOutputs,
            onSortFilterClick,
            { categoryDetailInputs.onCancelIconClicked(it) },
            { categoryDetailInputs.onRemoveFilterClicked(it) },
            { categoryDetailInputs.onSortSelected(it) }
        )
    } else if (isHighlighted) {
        highlightedSectionTitleComponent(title)
    } else if (isSearchResult) {
        searchResultTitleComponent(title, resultsForQueryText)
    } else {
        // View-all clicks forward the section title and analytics source along with the key.
        sectionTitleComponent(
            title,
            iconUrl,
            showViewAll,
            { key -> casinoLobbyUiStateInputs.onViewAllClicked(key, title, analyticsSource) },
            viewAllKey,
            useThemeColors,
            chevronRightIconContentDescription,
            viewAllText
        )
    }
}

@Composable
fun highlightedSectionTitleComponent(sectionName: String) {
    val colors = LocalBallyColorsPalette.current
    val typography = LocalBallyTypography.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.backgrounds.primary.color),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextDefault(
            text = sectionName.uppercase(Locale.ROOT),
            modifier = Modifier.padding(Spacing.medium),
            color = colors.content.highlight,
            textAlign = TextAlign.End,
            style = typography.highlightTitle
        )
    }
}

@Composable
fun launchSubscribeUnsubscribeEffectForRegularJackpot(
    jackpotName: String,
    onSubscribe: ((String) -> Unit)?,
    onUnsubscribe: ((String) -> Unit)?
) {
    // An empty name skips the subscription entirely. The effect is keyed on Unit, so it subscribes
    // once on entry, and on leaving composition it unsubscribes the name captured at that time. A
    // later change to another non-empty name does not resubscribe. If the name becomes empty, the
    // effect leaves composition and the old name is unsubscribed.
    if (jackpotName.isNotEmpty()) {
        DisposableEffect(Unit) {
            onSubscribe?.invoke(jackpotName)
            onDispose {
                onUnsubscribe?.invoke(jackpotName)
            }
        }
    }
}

@Composable
fun lobbyBanner(bannerUrl: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        m0_2.b(bannerUrl, null, Modifier.fillMaxWidth(), g_2.d)
    }
}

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
    val gridMetrics = m0_2.A(presentationLobbyItem.viewConfig.gridColumns)
    // This is the plain width share with no gaps, e.g. 360 / 3 = 120, based on
    // viewConfig.gridColumns. It is passed as itemSize and to the jackpot, shuffle and
    // free-to-play sections. carouselComponent derives its own gap-aware card size from
    // viewConfig.columns.
    val tileSize = gridMetrics.availableWidth / gridMetrics.columns.toDouble()
    when (presentationLobbyItem) {
        is PresentationGamesItem -> {
            // A games item with any other view config renders nothing, and lobby item types
            // without a branch below also render nothing.
            if (presentationLobbyItem.viewConfig is PresentationCarouselViewConfig) {
                val games = presentationLobbyItem.games
                if (games.isNotEmpty()) {
                    val viewConfig = presentationLobbyItem.viewConfig as PresentationCarouselViewConfig
                    // A maxItems below 1 or above the list size shows every game. With 12 games,
                    // maxItems 0 or 20 gives 12 and maxItems 6 gives 6, so subList below stays in
                    // range.
                    var visibleCount = viewConfig.maxItems
                    if (1 > visibleCount || visibleCount > games.size) {
                        visibleCount = games.size
                    }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Both state parameters must be CasinoScreenStateManager instances; these
                        // casts throw otherwise.
                        val stateManager = stateManagerInputs as CasinoScreenStateManager
                        // View all appears only when maxItems is positive, so maxItems 0 means
                        // every game is shown with no link.
                        headerTitle(
                            title = viewConfig.title,
                            iconUrl = viewConfig.iconUrl,
                            isHighlighted = viewConfig.isHighlighted,
                            showViewAll = viewConfig.maxItems > 0,
                            categoryDetailInputs = stateManager.categoryDetailInputs,
                            categoryDetailStateManagerOutputs =
                                (stateManagerOutputs as CasinoScreenStateManager).categoryDetailStateManagerOutputs,
                            casinoLobbyUiStateInputs = stateManager.casinoLobbyUiStateInputs,
                            viewAllKey = presentationLobbyItem.viewAllKey,
                            useThemeColors = viewConfig.useThemeColors,
                            analyticsSource = analyticsSource,
                            chevronRightIconContentDescription = viewConfig.chevronRightIconContentDescription,
                            viewAllText = viewConfig.viewAllText,
                            resultsForQueryText = "",
                            onSortFilterButtonClicked = { stateManagerInputs.onSortFilterButtonClicked(it) }
                        )
                        // games.first() is safe because the list was checked non-empty above. The
                        // first game's showGameName decides whether names show for the whole
                        // carousel.
                        carouselComponent(
                            rows = viewConfig.rows,
                            columns = viewConfig.columns,
                            itemSize = tileSize,
                            games = games.subList(0, visibleCount),
                            isDarkStyle = isDarkStyle,
                            analyticsSource = analyticsSource,
                            gameListState = gameListState,
                            inGameLobbyAnalyticsSource = null,
                            sectionTitle = presentationLobbyItem.viewConfig.sectionName ?: "",
                            type = viewConfig.type,
                            isHighlighted = viewConfig.isHighlighted,
                            onGameClick = { stateManagerInputs.onGameClicked(it) },
                            onGameInfoClick = { stateManagerInputs.onGameInfoClicked(it) },
                            casinoGameManagerInputs = stateManager.casinoGameManagerInputs,
                            showGameNames = games.first().showGameName,
                            zennoRioInputs = stateManager.zennoRioInputs
                        )
                    }
                }
            }
        }
        is PresentationJackpotWidget -> {
            // Without a jackpot config, the widget falls back to a 1x1 grid and an empty jackpot
            // name. The currency is always dollars here.
            val viewConfig = presentationLobbyItem.viewConfig as? PresentationJackpotViewConfig
            val rowCount = viewConfig?.rowCount ?: 1
            val columnCount = viewConfig?.columnCount ?: 1
            val jackpotName = viewConfig?.jackpotName ?: ""
            JackpotSectionComponent(
                rowCount,
                columnCount,
                tileSize,
                presentationLobbyItem.games,
                isDarkStyle,
                analyticsSource,
                gameListState,
                jackpotName,
                { stateManagerInputs.onJackpotGameClicked(it) },
                { stateManagerInputs.onJackpotViewAllClicked(it, viewConfig) },
                (stateManagerInputs as CasinoScreenStateManager).casinoGameManagerInputs,
                viewConfig,
                Currency.DOLLAR
            )
        }
        is PresentationImageBanner -> {
            val viewConfig = presentationLobbyItem.viewConfig as? PresentationImageBannerViewConfig
            val bannerUrl = viewConfig?.bannerUrl
            if (bannerUrl != null) {
                lobbyBanner(bannerUrl)
            }
        }
        is PresentationCustomContent -> {
            // The box keeps its minimum height even when customContent is null.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(CasinoDimens.customContentMinHeight, CasinoDimens.customContentMaxHeight)
            ) {
                customContent?.invoke()
            }
        }
        is PresentationQuickLinks -> {
            categoryCarouselComponent(
                Modifier.fillMaxWidth(),
                presentationLobbyItem.listOfLinks,
                (stateManagerInputs as CasinoScreenStateManager).casinoLobbyUiStateInputs,
                analyticsSource
            )
        }
        is PresentationGameFinder -> {
            GameFinderComponent(
                gameFinderConfig = GameFinderConfigModel(presentationLobbyItem.keyList, {}, {})
            )
        }
        is PresentationRecentAndPopularSearches -> {
            RecentAndPopularSearchComponent(
                presentationLobbyItem.recentSearchesTitle,
                presentationLobbyItem.popularSearchesTitle,
                presentationLobbyItem.clearRecentText,
                presentationLobbyItem.recentSearchesEmptyText,
                presentationLobbyItem.recentSearches,
                presentationLobbyItem.popularSearches,
                { stateManagerInputs.onSearchTermClicked(it) },
                { stateManagerInputs.onClearRecentSearchesClicked() }
            )
        }
        is PresentationNoSearchResults -> {
            NoResultComponent(
                presentationLobbyItem.noResultsText,
                presentationLobbyItem.description,
                presentationLobbyItem.suggestion
            )
        }
        is PresentationGameShuffle -> {
            // A missing shuffle config still renders the section, with empty texts, null image
            // URLs and a game count of 1.
            val viewConfig = presentationLobbyItem.viewConfig as? PresentationGameShuffleViewConfig
            val title = viewConfig?.title ?: ""
            val gameCount = viewConfig?.gameCount ?: 1
            val backgroundImageUrl = viewConfig?.backgroundImageUrl
            val reelImageUrl = viewConfig?.reelImageUrl
            val buttonImageUrl = viewConfig?.buttonImageUrl
            val questionMarkImageUrl = viewConfig?.questionMarkImageUrl
            val stateManager = stateManagerInputs as CasinoScreenStateManager
            val casinoGameManagerInputs = stateManager.casinoGameManagerInputs
            val shuffleState: GameShuffleState = f_2.C(
                ((stateManagerOutputs as CasinoScreenStateManager).gameShuffleStateManager as GameShuffleStateManager)
                    .shuffleState
            ).value
            val description = viewConfig?.description ?: ""
            val subtitle = viewConfig?.subtitle ?: ""
            val playNowText = viewConfig?.playNowText ?: ""
            val shuffleAgainText = viewConfig?.shuffleAgainText ?: ""
            val infoText = viewConfig?.infoText ?: ""
            val loadingText = viewConfig?.loadingText ?: ""
            val shuffleButtonText = viewConfig?.shuffleButtonText ?: ""
            GameShuffleSection(
                tileSize,
                gameCount,
                stateManager.gameShuffleInputs,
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
            val stateManager = stateManagerInputs as CasinoScreenStateManager
            FreeToPlayWrapperComponent(
                presentationLobbyItem,
                isDarkStyle,
                analyticsSource,
                gameListState,
                tileSize,
                stateManager.freeToPlayInputs,
                stateManager.casinoGameManagerInputs
            )
        }
        else -> {}
    }
}

@Composable
fun lobbyTopContent(
    presentationLobbyContent: PresentationLobbyContent,
    analyticsSource: AnalyticsSource?,
    gameListState: GameListState?,
    stateManagerOutputs: CasinoScreenStateOutputs,
    stateManagerInputs: CasinoScreenStateInputs,
    customContent: (@Composable () -> Unit)?
) {
    // Hidden items are skipped. The dark flag comes from the content style, not from the item.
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

@Composable
fun searchResultTitleComponent(query: String, resultsForQueryText: String) {
    // An empty query renders nothing, not even the padded row.
    if (query.length > 0) {
        val itemSpacing = Spacing.medium
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val text = stringResource(2131952917, query)
            val spanStyle = SpanStyle(fontWeight = c1.s_2.g)
            // highlight the query part inside the results text
            val start = resultsForQueryText.indexOf(text)
            TextDefaultAnnotated(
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
        val titleColor = if (useThemeColors) colors.content.primary else CasinoColors.sectionTitleDefault
        // The icon is shown only for a non-empty URL. The same drawable serves as placeholder and
        // error image, and it is tinted with the title color.
        if (iconUrl != null && iconUrl.length != 0) {
            m0_2.c(
                createImageRequest(LocalContext.current, iconUrl),
                "section icon",
                Modifier.padding(end = smallSpacing),
                painterResource(2131231422),
                painterResource(2131231422),
                g_2.c,
                ColorFilter.tint(titleColor)
            )
        }
        TextDefault(
            text = title,
            modifier = Modifier.weight(1f),
            color = titleColor,
            textAlign = TextAlign.Start,
            style = typography.sectionTitle.copy(color = titleColor)
        )
        // The label and chevron row together form the tap target. viewAllKey may be null and is
        // passed on as is.
        if (showViewAll) {
            Row(
                modifier = Modifier.clickable { onViewAllClick(viewAllKey) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With theme colors, the link uses the palette's primary background color.
                val viewAllColor = if (useThemeColors) colors.backgrounds.primary.color else CasinoColors.viewAllDefault
                TextDefault(
                    text = viewAllText.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(vertical = smallSpacing),
                    color = viewAllColor,
                    style = typography.linkLabel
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
