package app.navigation3

/** Launch a casino game. */
public data class LaunchGame(val launchCode: String) : UiEffect()
