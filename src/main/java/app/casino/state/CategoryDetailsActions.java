package app.casino.state;

import app.search2.SearchManager;
import carousel.CarouselModel;
import dailyfreegames.DailyFreeGamesPopUpInputs;
import dfg.DfgViewConfigInputs;
import gameinfostate.GameInfoBottomSheetStateInputs;
import inputs.CasinoHeaderInputs;
import jackpotcallbacks.JackpotCallback;
import lobbycontract.CasinoLobbyUiStateInputs;

/**
 * The inputs of the casino screen's state managers, as the lobby view model, the fragment and the lobby
 * screens reach them (implemented by CasinoScreenStateManager). A Java interface, so Kotlin callers can use
 * both the getter and the property form.
 */
public interface CategoryDetailsActions {
    CasinoLobbyUiStateInputs getCasinoLobbyUiInputs();

    JackpotCallback getJackpotInputs();

    CarouselModel getCasinoGameInputs();

    GameInfoBottomSheetStateInputs getGameInfoBottomSheetInputs();

    DailyFreeGamesPopUpInputs getDailyFreeGamesPopUpInputs();

    DfgViewConfigInputs getDfgViewConfigInputs();

    CasinoHeaderInputs getCasinoHeaderInputs();

    SearchManager getSearchInputs();
}
