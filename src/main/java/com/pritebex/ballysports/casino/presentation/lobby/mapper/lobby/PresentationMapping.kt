/*
 * Turns lobby domain models into the presentation models the lobby screens draw, through stateless
 * extension functions that call one another. toPresentationState is the entry point: it works out
 * a section's visibility once from the session state with isVisibleFor, then picks a presentation
 * type by the section's runtime class, mapping each game with toPresentationGame and each view
 * setting with toPresentationConfig. toPresentationConfig dispatches on the view config's class in
 * turn, sending plain and search grids through toPresentationGridViewConfig and checklist days
 * through toPresentationStatus. Every game tile gets fresh Compose state holders, so calls share
 * no state.
 */
package com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby

import androidx.compose.runtime.mutableStateOf
import app.casino.lobby.CarouselViewConfig
import app.casino.lobby.DailyFreeGamesSection
import app.casino.lobby.DailyFreeGamesViewConfig
import app.casino.lobby.DomainGame
import app.casino.lobby.FreeToPlayLoggedOutViewConfig
import app.casino.lobby.FreeToPlayMonthlyResetViewConfig
import app.casino.lobby.FreeToPlaySelectedGameViewConfig
import app.casino.lobby.FreeToPlayWeeklyResetViewConfig
import app.casino.lobby.GameFinder
import app.casino.lobby.GameShuffle
import app.casino.lobby.GameShuffleViewConfig
import app.casino.lobby.GamesItem
import app.casino.lobby.GridViewConfig
import app.casino.lobby.GridFeaturedLandscapeViewConfig
import app.casino.lobby.GridFeaturedViewConfig
import app.casino.lobby.ImageBanner
import app.casino.lobby.JackpotViewConfig
import app.casino.lobby.JackpotWidgets
import app.casino.presentation.FeatureGridViewConfig
import app.casino.presentation.FeatureLandscapeGridViewConfig
import app.casino.presentation.PresentationImageBanner
import app.casino.presentation.PresentationImageBannerViewConfig
import app.casino.presentation.PresentationJackpotViewConfig
import app.casino.presentation.PresentationJackpotWidget
import app.casino.lobby.LobbySection
import app.casino.lobby.NoSearchResults
import app.casino.lobby.Promotions
import app.casino.lobby.QuickLinks
import app.casino.lobby.RecentAndPopularSearches
import app.casino.lobby.SearchResults
import app.casino.presentation.AnimationConfig
import app.casino.presentation.EmptyViewConfig
import app.casino.presentation.FreeToPlayErrorViewConfig
import app.casino.presentation.PresentationCarouselViewConfig
import app.casino.presentation.PresentationConfig
import app.casino.presentation.PresentationDailyFreeGames
import app.casino.presentation.PresentationDailyFreeGamesViewConfig
import app.casino.presentation.PresentationFreeToPlayMonthlyResetViewConfig
import app.casino.presentation.PresentationFreeToPlaySelectedGameViewConfig
import app.casino.presentation.PresentationFreeToPlayWeeklyResetViewConfig
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationGameFinder
import app.casino.presentation.PresentationGameShuffle
import app.casino.presentation.PresentationGameShuffleViewConfig
import app.casino.presentation.PresentationGameTag
import app.casino.presentation.PresentationGamesItem
import app.casino.presentation.PresentationGridViewConfig
import app.casino.presentation.PresentationNoSearchResults
import app.casino.presentation.PresentationQuickLink
import app.casino.presentation.PresentationQuickLinks
import app.casino.presentation.PresentationRecentAndPopularSearches
import app.casino.presentation.PresentationState
import app.casino.presentation.PromotionsConfig
import app.casino.presentation.QuickLinksConfig
import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.FreeToPlayStatus
import com.pritebex.ballysports.casino.domain.contract.model.lobby.LobbyViewStyle
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationFreeToPlayStatus
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationGameType
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationViewStyle
import app.casino.presentation.FreeToPlayLoggedOutViewConfig as PresentationFreeToPlayLoggedOutViewConfig

/*
 * The lobby's domain to presentation mapping: domain games and sections (from the casino back ends) become
 * the presentation models the lobby screens draw.
 */

/**
 * A game tile; the live jackpot amount starts at the domain amount and is updated in place.
 */
fun DomainGame.toPresentationGame(): PresentationGame = PresentationGame(
    launchCode = launchCode,
    name = name,
    minBet = minBet,
    maxBet = maxBet,
    gameTags = ArrayList(gameTags.map { PresentationGameTag(it.tagName, it.backgroundBottomColor, it.backgroundTopColor) }),
    showGameName = showGameName,
    imageBackground = imageBackground,
    jackpotAmount = jackpotAmount,
    currentJackpotAmount = mutableStateOf(jackpotAmount),
    jackpotBackgroundColor = jackpotBackgroundColor,
    jackpotBackgroundColorVariant = jackpotBackgroundColorVariant,
    jackpotIconContentDescription = jackpotIconContentDescription,
    providerTitle = providerTitle,
    gameType = PresentationGameType.entries.firstOrNull { it.value == gameType.value } ?: PresentationGameType.UNKNOWN,
    metaData = mutableStateOf(""),
)

/**
 * Only DARK maps to the dark presentation style; every other constant falls to the default style
 * through the else branch, so unlike an exhaustive when this compiles unchanged if LobbyViewStyle
 * gains a constant.
 */
fun LobbyViewStyle.toPresentationViewStyle(): PresentationViewStyle =
    if (this == LobbyViewStyle.DARK) PresentationViewStyle.DARK else PresentationViewStyle.DEFAULT

/**
 * Whether a section with this visibility shows for the player's session state.
 */
fun SectionVisibility.isVisibleFor(state: CasinoDomainSessionState): Boolean = when (this) {
    // Shown in every session state, including PRE_LOGIN, CONTINUE and both session-lost states, so
    // these sections never depend on login.
    SectionVisibility.ALWAYS_VISIBLE -> true
    // Shown only when the state is exactly LOGGED_IN; CONTINUE, WAGER_INTERRUPT and both
    // session-lost states count as not logged in, so a LOGGED_IN section hides while the session
    // is in any of them.
    SectionVisibility.LOGGED_IN -> state == CasinoDomainSessionState.LOGGED_IN
    // The exact complement of the line above: every state other than LOGGED_IN shows it, so for
    // any state exactly one of a LOGGED_IN and a LOGGED_OUT section is visible. Example: PRE_LOGIN
    // gives false above and true here, while LOGGED_IN gives true above and false here.
    SectionVisibility.LOGGED_OUT -> state != CasinoDomainSessionState.LOGGED_IN
    // Never shown; both SectionVisibility lookups also return INVISIBLE for a null or unmatched
    // config string, so a misspelt visibility hides the section instead of failing.
    SectionVisibility.INVISIBLE -> false
}

/**
 * A lobby section for the screens, or null for a section type the screens do not draw.
 */
fun LobbySection.toPresentationState(state: CasinoDomainSessionState): PresentationState? {
    // Worked out once from the section's own visibility and passed to every branch that has a
    // visibility flag; GameFinder takes none, so its presentation carries no visibility. A hidden
    // section is still mapped, with isSectionVisible false, rather than dropped, so callers must
    // check the flag; only an unlisted section type yields null. QuickLinks also filters its
    // individual links by their own visibility against the same state.
    val visible = visibility.isVisibleFor(state)
    // Branches match on the section's runtime class in order, with else giving null for any type
    // not listed. GamesItem drops null games before mapping them, while the other game lists are
    // mapped as they stand. Search results always get a null categoryId and count as a search
    // result only when their results-for text is non-empty. RecentAndPopularSearches hands the
    // presentation its own mutable copies of both search lists instead of the domain lists.
    return when (this) {
        is GamesItem -> PresentationGamesItem(
            categoryId = categoryId,
            games = games.filterNotNull().map { it.toPresentationGame() },
            presentationViewConfig = lobbyItemViewConfig.toPresentationConfig(),
            isSectionVisible = visible,
        )
        is SearchResults -> PresentationGamesItem(
            categoryId = null,
            games = games.map { it.toPresentationGame() },
            // The results' grid draws its "results for" line; the suggestions' grid (no such line) its title ("You might like")
            presentationViewConfig = lobbyItemViewConfig.toPresentationGridViewConfig(isSearchResult = lobbyItemViewConfig.resultsForQueryText.isNotEmpty()),
            isSectionVisible = visible,
        )
        is DailyFreeGamesSection -> PresentationDailyFreeGames(
            games = games.map { it.toPresentationGame() },
            presentationViewConfig = lobbyItemViewConfig.toPresentationConfig(),
            isSectionVisible = visible,
        )
        is GameShuffle -> PresentationGameShuffle(lobbyItemViewConfig.toPresentationConfig(), visible)
        is JackpotWidgets -> PresentationJackpotWidget(gamesInfo.map { it.toPresentationGame() }, viewConfig.toPresentationConfig(), visible)
        is ImageBanner -> PresentationImageBanner(PresentationImageBannerViewConfig(bannerUrl.imageUrl), visible)
        is GameFinder -> PresentationGameFinder(keyList)
        is QuickLinks -> PresentationQuickLinks(
            listOfLinks = listOfLinks.filter { it.visibility.isVisibleFor(state) }
                .map { PresentationQuickLink(it.quickLinkName, it.sectionId) },
            isSectionVisible = visible,
            presentationViewConfig = QuickLinksConfig.INSTANCE,
        )
        is NoSearchResults -> PresentationNoSearchResults(
            query = query,
            noSearchIconContentDescription = noSearchIconContentDescription,
            noResultsText = noResultsText,
            noResultImageUrl = noResultImageUrl,
            isSectionVisible = visible,
        )
        is RecentAndPopularSearches -> PresentationRecentAndPopularSearches(
            recentSearchIconContentDescription = recentSearchIconContentDescription,
            removeSearchIconContentDescription = removeSearchIconContentDescription,
            recentSearchesText = recentSearchesText,
            popularSearchesText = popularSearchesText,
            recentSearches = recentSearches.toMutableList(),
            popularSearches = popularSearches.toMutableList(),
            isSectionVisible = visible,
        )
        is Promotions -> PromotionsConfig(visible)
        else -> null
    }
}

/**
 * Shared by plain grids, which toPresentationConfig always maps with isSearchResult false, and by
 * search grids. Two values are derived rather than copied: relaxedNoTitle is forced on when the
 * title is empty, and the category title bar is turned off for search results. Example: viewTitle
 * "" with relaxedNoTitle false gives relaxedNoTitle true; showCategoryTitleBar true with
 * isSearchResult true gives false, while the same config mapped as a plain grid keeps it true.
 */
private fun GridViewConfig.toPresentationGridViewConfig(isSearchResult: Boolean) = PresentationGridViewConfig(
    viewAllText = viewAllText,
    chevronRightIconContentDescription = chevronRightIconContentDescription,
    resultsForQueryText = resultsForQueryText,
    numberOfRows = numberOfRows,
    relaxedNoTitle = relaxedNoTitle || viewTitle.isEmpty(),
    maximumNumberOfItems = maximumNumberOfItems,
    minimumNumberOfItems = minimumNumberOfItems,
    viewIconUrl = viewIconUrl,
    showCategoryTitleBar = showCategoryTitleBar && !isSearchResult,
    isSearchResult = isSearchResult,
    isLandscapeTiles = isLandscapeTiles,
    isTitleStyleDark = isTitleStyleDark,
    viewTitle = viewTitle,
    numberOfColumns = numberOfColumns,
)

/**
 * Maps one checklist day for the selected-game view. The receiver is nullable because
 * statusPerDayOfWeek may hold nulls, and the when has no else, so it must cover null and all four
 * constants; adding a FreeToPlayStatus constant stops this from compiling until a branch is added.
 */
private fun FreeToPlayStatus?.toPresentationStatus(): PresentationFreeToPlayStatus = when (this) {
    // A day with no status becomes Empty rather than being dropped, so the mapped list keeps one
    // entry for each input day, in the same order.
    null -> PresentationFreeToPlayStatus.Empty
    FreeToPlayStatus.AVAILABLE -> PresentationFreeToPlayStatus.Available
    // The domain and presentation names differ here, so this pairing cannot be replaced by a
    // lookup on constant names.
    FreeToPlayStatus.PLAYED -> PresentationFreeToPlayStatus.Completed
    // MISSED and LOCKED both become Unavailable, so the screens cannot tell a missed day from a
    // locked one; anything that needs that difference has to read the domain status.
    FreeToPlayStatus.MISSED, FreeToPlayStatus.LOCKED -> PresentationFreeToPlayStatus.Unavailable
}

/**
 * A section's view settings for the screens; settings the screens have no form for become the empty one.
 */
fun ViewConfig.toPresentationConfig(): PresentationConfig = when (this) {
    is CarouselViewConfig -> PresentationCarouselViewConfig(
        viewAllText = viewAllText,
        chevronRightIconContentDescription = chevronRightIconContentDescription,
        resultsForQueryText = "",
        numberOfRows = numberOfRows,
        carouselType = carouselType,
        highlighted = highlighted,
        viewIconUrl = viewIconUrl,
        maximumNumberOfItems = maximumNumberOfItems,
        isTitleStyleDark = isTitleStyleDark,
        viewTitle = viewTitle,
        numberOfColumns = numberOfColumns,
    )
    is GridViewConfig -> toPresentationGridViewConfig(isSearchResult = false)
    is GridFeaturedViewConfig -> FeatureGridViewConfig(
        numberOfRows = itemWidth,
        maximumNumberOfItems = maximumNumberOfItems,
        numberOfColumns = itemHeight,
        minimumNumberOfItems = viewAllItemVisibleThreshold,
        viewAllText = viewAllText,
        chevronRightIconContentDescription = iconAfter,
        resultsForQueryText = "",
        viewIconUrl = titleImage,
        viewTitle = title,
        relaxedNoTitle = isRelaxed,
        showCategoryTitleBar = showCategoryTitleBar,
        isSearchResult = false,
        isLandscapeTiles = false,
        isTitleStyleDark = isTitleStyleDark,
    )
    is GridFeaturedLandscapeViewConfig -> FeatureLandscapeGridViewConfig(
        viewAllText = viewAllText,
        chevronRightIconContentDescription = iconAfter,
        resultsForQueryText = "",
        numberOfRows = itemWidth,
        relaxedNoTitle = isRelaxed,
        maximumNumberOfItems = maximumNumberOfItems,
        viewIconUrl = titleImage,
        showCategoryTitleBar = showCategoryTitleBar,
        isSearchResult = false,
        isTitleStyleDark = isTitleStyleDark,
        isLandscapeTiles = isLandscape,
        viewTitle = title,
        numberOfColumns = itemHeight,
    )
    is JackpotViewConfig -> PresentationJackpotViewConfig(
        backgroundColor = backgroundColor,
        backgroundColorVariant = backgroundColorVariant,
        enabled = enabled,
        refreshIntervalInSeconds = refreshIntervalInSeconds,
        subtitle = subtitle,
        backgroundImageUrl = backgroundImageUrl,
        titleColor = titleColor,
        titleBorderColor = titleBorderColor,
        jackpotTotal = total,
        jackpotLogoUrl = jackpotLogoUrl,
        quickHitJackpot = quickHit,
        hourlyJackpot = hourly,
        jackpotWidgetType = widgetType,
        viewTitle = title,
    )
    is GameShuffleViewConfig -> PresentationGameShuffleViewConfig(
        viewTitle = viewTitle,
        maximumNumberOfItems = maximumNumberOfItems,
        backgroundUrl = backgroundUrl,
        initialTileUrl = initialTileUrl,
        spinButtonText = spinButtonText,
        logoUrl = logoUrl,
        playText = playText,
        questionMarkText = questionMarkText,
        questionMarkContentDescription = questionMarkContentDescription,
        spinAgainText = spinAgainText,
        spinText = spinText,
        spinningText = spinningText,
        gameShuffleTitle = gameShuffleTitle,
    )
    is DailyFreeGamesViewConfig -> PresentationDailyFreeGamesViewConfig(
        backgroundUrl = backgroundUrl,
        headerImageUrl = headerLogoUrl,
        title = title,
        sectionTitle = sectionTitle,
        rowSize = rowSize,
        dailyFreeGamesLogoContentDescription = dailyFreeGamesLogoContentDescription,
    )
    is FreeToPlayLoggedOutViewConfig -> PresentationFreeToPlayLoggedOutViewConfig(
        bonusGameText = bonusGameText,
        backgroundUrl = backgroundUrl,
        headerLogoUrl = headerLogoUrl,
        rowSize = rowSize,
        title = title,
        freeToPlayLogoContentDescription = freeToPlayLogoContentDescription,
        shouldShowAnimation = shouldShowAnimation,
        dfgAnimationConfig = AnimationConfig(moneyGivenAwayLastMonth, numberOfWinnersSoFar),
    )
    is FreeToPlayMonthlyResetViewConfig -> PresentationFreeToPlayMonthlyResetViewConfig(
        bonusGameText = bonusGameText,
        backgroundUrl = backgroundUrl,
        headerLogoUrl = headerLogoUrl,
        rowSize = rowSize,
        title = title,
        freeToPlayLogoContentDescription = freeToPlayLogoContentDescription,
        shouldShowAnimation = shouldShowAnimation,
        dfgAnimationConfig = AnimationConfig(moneyGivenAwayLastMonth, numberOfWinnersSoFar),
    )
    is FreeToPlayWeeklyResetViewConfig -> PresentationFreeToPlayWeeklyResetViewConfig(
        bonusGameText = bonusGameText,
        backgroundUrl = backgroundUrl,
        headerLogoUrl = headerLogoUrl,
        rowSize = rowSize,
        title = title,
        shouldShowBonusGameComponent = shouldShowBonusGameComponent,
        freeToPlayLogoContentDescription = freeToPlayLogoContentDescription,
        bonusGameAvailableDate = bonusGameAvailableDate,
        numberOfStars = numberOfStars,
        starLogoUrl = starLogoUrl,
        shouldShowBfgTimer = shouldShowBfgTimer,
        bonusGameStartTime = bonusGameStartTime,
    )
    is FreeToPlaySelectedGameViewConfig -> PresentationFreeToPlaySelectedGameViewConfig(
        tickIconContentDescription = tickIconContentDescription,
        crossIconContentDescription = crossIconContentDescription,
        nextPicksText = nextPicksText,
        dailyPicksLogoContentDescription = dailyPicksLogoContentDescription,
        identicalOutcomesUntilWinText = identicalOutcomesUntilWinText,
        winPrizesText = winPrizesText,
        playNowText = playNowText,
        freeToPlayLogoContentDescription = freeToPlayLogoContentDescription,
        bonusGameText = bonusGameText,
        completed = completed,
        bfgAvailable = bfgAvailable,
        gameBackgroundUrl = gameBackgroundUrl,
        gameHeaderLogoUrl = gameHeaderLogoUrl,
        bottomBackgroundUrl = bottomBackgroundUrl,
        numberOfIdenticalOutcomesUntilWin = numberOfIdenticalOutcomesUntilWin,
        winAmount = winAmount,
        dailyPicksLogoUrl = dailyPicksLogoUrl,
        statusPerDayOfWeek = ArrayList(statusPerDayOfWeek.map { it.toPresentationStatus() }),
        bonusGameAvailableDate = bonusGameAvailableDate,
        bonusGameStartTime = bonusGameStartTime,
        numberOfStars = numberOfStars,
        starLogoUrl = starLogoUrl,
        shouldShowBfgTimer = shouldShowBfgTimer,
        shouldShowBonusGameComponent = shouldShowBonusGameComponent,
        nextAvailable = nextAvailable,
        checklistDays = checklistDays.filterNotNull(),
    )
    is app.casino.lobby.FreeToPlayErrorView -> FreeToPlayErrorViewConfig.INSTANCE
    else -> EmptyViewConfig.INSTANCE
}
