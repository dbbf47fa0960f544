package app.casino.state;

import category.CategoryDetailActions;
import dailyfreegames.DailyFreeGamesPopUpOutputs;
import gameinfostate.GameInfoBottomSheetStateOutputs;
import jackpotcallbacks.JackpotOutputs;
import lobbycontract.CasinoLobbyUiStateOutputs;
import search.SearchStateHolder;

/**
 * The outputs of the casino screen's state managers, as the lobby view model, the fragment and the lobby
 * screens read them (implemented by CasinoScreenStateManager). A Java interface, so Kotlin callers can use
 * both the getter and the property form.
 */
public interface CategoryDetailsUiState {
    CasinoLobbyUiStateOutputs getCasinoLobbyUiOutputs();

    JackpotOutputs getJackpotOutputs();

    GameInfoBottomSheetStateOutputs getGameInfoBottomSheetOutputs();

    DailyFreeGamesPopUpOutputs getDailyFreeGamesPopUpOutputs();

    CategoryDetailActions getCategoryDetailOutputs();

    SearchStateHolder getSearchOutputs();
}
