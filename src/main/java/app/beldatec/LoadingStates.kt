package app.beldatec

import app.dispatch.ConfigDispatcher

/** A lobby's load state (BeldaTecState.loadingState, LobbyScreenData.uiState): fixtures loading. */
object FixturesLoading : ConfigDispatcher()

/** Loaded with at least one fixture to show. */
object FixturesLoaded : ConfigDispatcher()

/** Loaded with nothing to show: the lobby offers its empty-state quick links instead. */
object NoFixtures : ConfigDispatcher()

object LoadingStates {
    /** A lobby shows its skeleton until its view config and first fixtures arrive. */
    val initial: ConfigDispatcher = FixturesLoading
    val LOADING: ConfigDispatcher = FixturesLoading
}
