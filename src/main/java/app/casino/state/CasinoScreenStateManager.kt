/*
 * Gathers the casino screen's state objects, received once through the constructor, and hands them
 * out through getters that override CategoryDetailsActions and CategoryDetailsUiState. It keeps no
 * state of its own, and every getter returns the very instance passed in, so all callers share
 * that object and see its changes. Areas such as the lobby UI, jackpots, game info bottom sheet
 * and daily free games arrive as separate input and output objects, each served by its own getter.
 */
package app.casino.state

import timing.CasinoTimeInputs
import dfg.DfgViewConfigInputs
import dailyfreegames.DailyFreeGamesPopUpInputs
import dailyfreegames.DailyFreeGamesPopUpOutputs
import carousel.CarouselModel
import gameinfostate.GameInfoBottomSheetStateInputs
import gameinfostate.GameInfoBottomSheetStateOutputs
import inputs.CasinoHeaderInputs
import jackpotcallbacks.JackpotCallback
import jackpotcallbacks.JackpotOutputs
import zennorio.ZennoRioInputs
import lobbycontract.CasinoLobbyUiStateInputs
import lobbycontract.CasinoLobbyUiStateOutputs
import shufflestate.GameShuffleStateInputs
import shufflestate.GameShuffleStateOutputs
import app.search2.SearchManager
import search.SearchStateHolder
import category.CategoryDetailActions
import category.CategoryDetailReader

/**
 * Holds the state managers used by the casino screen, including search,
 * category details, game shuffling, bottom sheets, daily free games,
 * live dealer, lobby UI, jackpots, header, time and view configurations.
 */
public class CasinoScreenStateManager(
    public val searchStateManagerInputs: SearchManager,
    public val searchStateManagerOutputs: SearchStateHolder,
    public val categoryDetailStateManagerInputs: CategoryDetailReader,
    public val categoryDetailStateManagerOutputs: CategoryDetailActions,
    public val gameShuffleStateManagerInputs: GameShuffleStateInputs,
    public val gameShuffleStateManagerOutputs: GameShuffleStateOutputs,
    public val gameInfoBottomSheetStateManagerOutputs: GameInfoBottomSheetStateOutputs,
    public val gameInfoBottomSheetStateManagerInputs: GameInfoBottomSheetStateInputs,
    public val dailyFreeGamesPopUpManagerInputs: DailyFreeGamesPopUpInputs,
    public val casinoGameManagerInputs: CarouselModel,
    public val dailyFreeGamesPopUpManagerOutputs: DailyFreeGamesPopUpOutputs,
    // The live-dealer tiles subscribe to their tables' updates through it (ZennoRioStateManager); null: they skip it.
    public val zennoRioStateMangerInputs: ZennoRioInputs?,
    public val casinoLobbyUiStateInputs: CasinoLobbyUiStateInputs,
    public val casinoLobbyUiStateOutputs: CasinoLobbyUiStateOutputs,
    public val jackpotManagerInputs: JackpotCallback,
    public val jackpotManagerOutputs: JackpotOutputs,
    public val casinoHeaderManagerInputs: CasinoHeaderInputs,
    public val casinoTimeManagerInputs: CasinoTimeInputs,
    public val dfgViewConfigManagerInputs: DfgViewConfigInputs,
) : CategoryDetailsActions,
    CategoryDetailsUiState {
    /**
     * Each input getter, from here through search, returns its constructor argument as is, with no
     * wrapping or copying, so repeated calls yield the same object.
     */
    override fun getCasinoLobbyUiInputs() = casinoLobbyUiStateInputs

    override fun getJackpotInputs() = jackpotManagerInputs

    override fun getCasinoGameInputs() = casinoGameManagerInputs

    override fun getGameInfoBottomSheetInputs() = gameInfoBottomSheetStateManagerInputs

    override fun getDailyFreeGamesPopUpInputs() = dailyFreeGamesPopUpManagerInputs

    override fun getDfgViewConfigInputs() = dfgViewConfigManagerInputs

    override fun getCasinoHeaderInputs() = casinoHeaderManagerInputs

    /**
     * Search inputs are handed out with their full SearchManager type, so callers reach every
     * member of that class, not a narrower interface.
     */
    override fun getSearchInputs() = searchStateManagerInputs

    /**
     * From here on the getters serve the output-side objects, again exactly as they were passed
     * in.
     */
    override fun getCasinoLobbyUiOutputs() = casinoLobbyUiStateOutputs

    override fun getJackpotOutputs() = jackpotManagerOutputs

    override fun getGameInfoBottomSheetOutputs() = gameInfoBottomSheetStateManagerOutputs

    override fun getDailyFreeGamesPopUpOutputs() = dailyFreeGamesPopUpManagerOutputs

    /**
     * Returns the CategoryDetailActions object given to the constructor.
     */
    override fun getCategoryDetailOutputs() = categoryDetailStateManagerOutputs

    /**
     * Returns the SearchStateHolder, which is a separate object from the SearchManager that
     * getSearchInputs returns.
     */
    override fun getSearchOutputs() = searchStateManagerOutputs
}
