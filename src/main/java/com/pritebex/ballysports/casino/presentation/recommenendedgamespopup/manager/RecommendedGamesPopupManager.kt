/*
 * Holds the recommended games popup state and fills it in when the popup is requested. popupState
 * starts hidden, with an empty game list, three columns and translated labels.
 * showRecommendedGamesPopup loads recently played games and falls back to the most popular games
 * when none come back. It then publishes a copy of the state marked to show, so any collector of
 * popupState sees the popup appear with the chosen games.
 */
package com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.manager

import kotlinx.coroutines.flow.MutableStateFlow
import localisation.LabelLocaliseManager
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import com.pritebex.ballysports.casino.domain.usecase.games.GetMostPopularGamesUseCase
import recentgamesusecase.GetRecentGamesDataUseCase
import app.casino.lobby.DomainGame
import recommendedgamescontract.RecommendedGamesPopupInterface
import app.casino.recommended.RecommendedGamesConfiguration
import app.casino.recommended.RecommendedGamesPopupStateHolder

class RecommendedGamesPopupManager internal constructor(
    private val casinoViewMapper: CasinoViewMapper,
    private val getRecentGamesDataUseCase: GetRecentGamesDataUseCase,
    private val getMostPopularGamesUseCase: GetMostPopularGamesUseCase,
    localiseManager: LabelLocaliseManager,
) : RecommendedGamesPopupInterface {

    /**
     * Labels are translated once, when the manager is built. showRecommendedGamesPopup carries the
     * column count set here into each update.
     */
    val popupState: MutableStateFlow<RecommendedGamesPopupStateHolder> = MutableStateFlow(RecommendedGamesPopupStateHolder(
        shouldShowPopUp = false,
        title = localiseManager.translate("recommended_games_recently_played"),
        recommendedGamesConfig = RecommendedGamesConfiguration(
            games = emptyList<Any>(),
            numberOfColumns = 3
        ),
        recommendedGamesPopupTitle = localiseManager.translate("recommended_games_title"),
        recommendedGamesSubtitleText = localiseManager.translate("recommended_games_subtitle"),
        recommendedGamesExitText = localiseManager.translate("recommended_games_exit_to_home"),
        recommendedGamesReturnToGameText = localiseManager.translate("recommended_games_return_to_game")
    ))

    /** The recent games use case; the game screen adds a played game to its first valid provider. */
    val getRecentGamesUseCase get() = getRecentGamesDataUseCase

    override suspend fun showRecommendedGamesPopup() {
        // The state is read before the suspending fetches, so any change made to popupState while
        // they run is replaced by the copy written at the end.
        val currentState = popupState.value
        val numberOfColumns = currentState.recommendedGamesConfig.numberOfColumns
        val mostRecentGamesList = getRecentlyPlayedGames()

        // The most popular games are only fetched when nothing was played recently
        val finalGameList = mostRecentGamesList.ifEmpty { getMostPopularGames() }
        // Only shouldShowPopUp and the game configuration change; the titles and button texts keep
        // their current values.
        popupState.value = currentState.copy(
            shouldShowPopUp = true,
            recommendedGamesConfig = RecommendedGamesConfiguration(
                games = finalGameList,
                numberOfColumns = numberOfColumns
            )
        )
    }

    /**
     * Asks the use case with the argument 6 and maps the returned games to the models the popup
     * shows.
     */
    private suspend fun getMostPopularGames() = casinoViewMapper.mapToGameModels(
        getMostPopularGamesUseCase.invoke(6)
    )


    /**
     * Items from the recent games use case that are not DomainGame are dropped before mapping. The
     * list can therefore be empty even when the use case returned items, and that triggers the
     * popular games fallback.
     */
    private suspend fun getRecentlyPlayedGames() = casinoViewMapper.mapToGameModels(
        getRecentGamesDataUseCase.invoke(6).filterIsInstance<DomainGame>()
    )
}
