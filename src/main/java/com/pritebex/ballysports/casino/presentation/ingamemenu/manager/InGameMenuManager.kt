package com.pritebex.ballysports.casino.presentation.ingamemenu.manager

import app.casino.lobby.DomainGame
import app.casino.presentation.EmptyViewConfig
import app.casino.presentation.PresentationGamesItem
import app.ingamemenu.InGameMenuConfiguration
import app.ingamemenu.InGameMenuStateHolder
import com.pritebex.ballysports.casino.domain.usecase.games.GetMostPopularGamesUseCase
import com.pritebex.ballysports.casino.presentation.gameinfo.helper.CasinoGameInfoProvider
import com.pritebex.ballysports.casino.presentation.ingamemenu.model.InGameMenuType
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import kotlinx.coroutines.flow.MutableStateFlow
import localisation.LabelLocaliseManager
import recentgamesusecase.GetRecentGamesDataUseCase

/**
 * The in-game menu of the game screen: hidden until the bar's menu button opens it; its overview tab
 * shows the deposit / withdraw buttons and the recently played games (the most popular ones while
 * none was played, as the recommended games popup does), its game info tab the open game's info.
 */
class InGameMenuManager internal constructor(
    private val casinoGameInfoProvider: CasinoGameInfoProvider,
    private val casinoViewMapper: CasinoViewMapper,
    private val getRecentGamesDataUseCase: GetRecentGamesDataUseCase,
    private val getMostPopularGamesUseCase: GetMostPopularGamesUseCase,
    private val localiseManager: LabelLocaliseManager,
) {
    val menuState = MutableStateFlow(
        InGameMenuStateHolder(
            shouldShowInGameMenu = false,
            inGameMenuConfiguration = InGameMenuConfiguration(
                menuType = InGameMenuType.OVERVIEW,
                gameInfo = null,
                overviewSections = emptyList(),
                depositText = localiseManager.translate("in_game_nav_deposit"),
                withdrawText = localiseManager.translate("in_game_nav_withdraw"),
                overViewText = localiseManager.translate("in_game_menu_overview"),
                gameInfoText = localiseManager.translate("in_game_menu_game_info"),
            )
        )
    )

    /**
     * Fills the menu for the launched game: its info and the overview's games section.
     */
    suspend fun initInGameMenu(gameKey: String) {
        val gameInfo = casinoGameInfoProvider.getGameInfoData(gameKey)
        val games = getRecentGamesDataUseCase.invoke(GAMES_LIMIT).filterIsInstance<DomainGame>()
            .ifEmpty { getMostPopularGamesUseCase.invoke(GAMES_LIMIT) }
        val section = PresentationGamesItem(
            categoryId = localiseManager.translate("recommended_games_recently_played"),
            games = casinoViewMapper.mapToGameModels(games),
            presentationViewConfig = EmptyViewConfig.INSTANCE,
            isSectionVisible = true,
        )
        val current = menuState.value
        menuState.value = current.copy(
            inGameMenuConfiguration = current.inGameMenuConfiguration.copy(
                gameInfo = gameInfo,
                overviewSections = listOf(section),
            )
        )
    }

    /** A tab of the menu was chosen. */
    fun onMenuTypeSelected(menuType: InGameMenuType) {
        val current = menuState.value
        menuState.value = current.copy(inGameMenuConfiguration = current.inGameMenuConfiguration.copy(menuType = menuType))
    }

    private companion object {
        const val GAMES_LIMIT = 6
    }
}
