package app.resources2

/**
 * Builds the deep links of the fixture screens.
 */
interface DeepLinkRouter {
    fun buildFixtureTabLink(id: String?, backTitle: String?, tabName: String?): String

    fun buildFixtureLink(id: String?, backTitle: String?): String
}
