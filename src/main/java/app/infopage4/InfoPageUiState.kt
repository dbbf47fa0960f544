package app.infopage4

/**
 * State of the info page: [Main] (the page with its primary button) or [SupportedStates] (the
 * out-of-state page's map of the states where the products are offered).
 */
abstract class InfoPageUiState {
    object SupportedStates : InfoPageUiState()
}
