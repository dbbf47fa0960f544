/*
 * Renders the casino lobby by reading the lobby UI state flow from the state manager and switching
 * between the game list, a full-screen loader, search, category details and the promotions screen.
 * The caller supplies the state manager's outputs and inputs, which are passed unchanged to each
 * child component, plus composable slots for the footer, the promotions screen and the promotions
 * carousel.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.casino.presentation.CategoryDetailsState
import app.casino.presentation.LoadingState2
import app.casino.presentation.Main
import app.casino.presentation.LobbyState as PresentationLobbyUiState
import app.casino.presentation.PromotionsState
import app.casino.presentation.SearchState
import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.CombinedDatabase
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.categoryDetailsComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gamesAndFooterComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search.LobbySearchComponent
import com.pritebex.ballysports.casino.presentation.shared.components.FullScreenLoading

@Composable
fun LobbyComponent(
    stateManagerOutputs: CategoryDetailsUiState,
    stateManagerInputs: CategoryDetailsActions,
    casinoTracker: CombinedDatabase,
    footer: @Composable () -> Unit,
    promotionsScreen: @Composable () -> Unit,
    promotionsCarousel: @Composable () -> Unit
) {

    // The outputs are cast twice, so they must be a CasinoScreenStateManager whose
    // casinoLobbyUiOutputs is a CasinoLobbyUiState; any other implementation throws
    // ClassCastException here.
    val uiStateViewModel: CasinoLobbyUiState =
        (stateManagerOutputs as CasinoScreenStateManager).casinoLobbyUiOutputs as CasinoLobbyUiState
    // collectAsState subscribes to the flow and recomposes this function on every emission, so the
    // branch below always follows the latest lobby state.
    val uiState: PresentationLobbyUiState = uiStateViewModel.uiStateFlow.collectAsState().value


    // Any state not matched below falls into the empty else branch and renders nothing.
    when(uiState){
        is Main -> {
            val state = uiState
            // The promotions carousel slot goes in as the games list's custom content, and the
            // tracker is passed on as its analytics source.
            gamesAndFooterComponent(
                presentationLobbyContent = state.presentationLobbyContent,
                stateManagerOutputs = stateManagerOutputs,
                stateManagerInputs = stateManagerInputs,
                analyticsSource = casinoTracker,
                footerContent = footer,
                customContent = promotionsCarousel,
            )
        }

        is LoadingState2 -> {
            FullScreenLoading()
        }

        is SearchState -> {
            // searchOutputs is the search state manager's UI state.
            val searchViewModel = stateManagerOutputs.searchOutputs
            val searchUiStateFlowState = searchViewModel
            LobbySearchComponent(
                casinoTracker = casinoTracker,
                stateManagerInputs = stateManagerInputs,
                stateManagerOutputs = stateManagerOutputs,
                searchStateHolder = searchUiStateFlowState,
            )
        }

        is CategoryDetailsState -> {
            val categoryDetailsViewModel = stateManagerOutputs.categoryDetailOutputs
            /** Category Details Outputs **/
            categoryDetailsComponent(
                categoryDetailStateManagerOutputs = categoryDetailsViewModel,
                stateManagerOutputs = stateManagerOutputs,
                stateManagerInputs = stateManagerInputs,
            )
        }

        is PromotionsState -> {
            // The promotions slot is invoked directly and receives no state from this component.
            promotionsScreen()
        }


        else ->{

        }
    }
}
