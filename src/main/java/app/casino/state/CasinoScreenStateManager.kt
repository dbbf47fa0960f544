package app.casino.state

import timing.CasinoTimeInputs
import app.casino.config.DfgViewConfigInputs
import app.casino.dailyfreegames.DailyFreeGamesPopUpInputs
import app.casino.dailyfreegames.DailyFreeGamesPopUpOutputs
import app.casino.game.CarouselModel
import app.casino.gameinfo.GameInfoBottomSheetStateInputs
import app.casino.gameinfo.GameInfoBottomSheetStateOutputs
import app.casino.header.CasinoHeaderInputs
import app.casino.jackpot.JackpotCallback
import app.casino.jackpot.JackpotOutputs
import app.casino.zennorio.ZennoRioInputs
import app.casino.lobby.CasinoLobbyUiStateInputs
import app.casino.lobby.CasinoLobbyUiStateOutputs
import app.casino.shuffle.GameShuffleStateInputs
import app.casino.shuffle.GameShuffleStateOutputs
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
    public val zennoRioStateMangerInputs: ZennoRioInputs,
    public val casinoLobbyUiStateInputs: CasinoLobbyUiStateInputs,
    public val casinoLobbyUiStateOutputs: CasinoLobbyUiStateOutputs,
    public val jackpotManagerInputs: JackpotCallback,
    public val jackpotManagerOutputs: JackpotOutputs,
    public val casinoHeaderManagerInputs: CasinoHeaderInputs,
    public val casinoTimeManagerInputs: CasinoTimeInputs,
    public val dfgViewConfigManagerInputs: DfgViewConfigInputs,
) : CategoryDetailsActions,
    CategoryDetailsUiState
