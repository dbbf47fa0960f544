package app.state2

/** Result of loading the sports routes (DataResult). */
typealias RoutesState = DataResult

/** Result of loading the sports disclaimer (UiState). */
typealias FetchState = UiState
