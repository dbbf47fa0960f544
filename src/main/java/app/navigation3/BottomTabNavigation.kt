package app.navigation3

/** Switch bottom tab. */
public data class BottomTabNavigation(val tabKey: String) : UiEffect()
