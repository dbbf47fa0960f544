package app.navigation3

/** Switch casino bottom tab. */
public data class CasinoBottomTabNavigation(val tabKey: String) : UiEffect()
