package app.navigation3

/** Open casino group lobby by route. */
public data class LaunchGroupLobby(val route: String) : UiEffect()
