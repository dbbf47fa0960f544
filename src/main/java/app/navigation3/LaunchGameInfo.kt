package app.navigation3

/** Open game info. */
public data class LaunchGameInfo(val launchCode: String) : UiEffect()
