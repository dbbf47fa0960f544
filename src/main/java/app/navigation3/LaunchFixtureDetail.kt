package app.navigation3

/** Open sport fixture detail by id. */
public data class LaunchFixtureDetail(val fixtureId: String) : UiEffect()
