package app.domain.config3

/**
 * The casino part of the remote configuration, as CasinoConfigurationManager maps it.
 */
data class CasinoConfig(
    val gxConsoleConfiguration: DomainGxConsoleConfiguration,
    val complianceIconPath: String?,
    val listenToGameEvents: Boolean?,
    val shouldShowRecommendedGamesPopup: Boolean?,
    val timeToDisplayLeavingPopup: Long?,
    val showGameTitle: Boolean,
    val brandName: String?,
    val viewSectionConfig: ViewSectionConfig,
    val defaultCategoriesId: List<Int>,
    val searchConfig: DomainSearchConfig,
    val jackpots: List<DomainJackpot>,
    val gameTags: Map<String, GameTagConfig>,
    val gameInfo: DomainGameInfoConfig,
    val gameShuffleConfig: GameShuffleConfig2?,
    val dailyFreeGamesConfig: DailyFreeGamesConfig?,
    val freeToPlayConfig: FreeToPlayConfiguration,
    val sortFilterConfig: DomainSortFilterConfig?,
    val zennoRioEnabled: Boolean,
    val zennoRioConfiguration: DomainZennoRioConfiguration?,
    /** The lobby's live-dealer tiles open the live-dealer feed (game.listenToZennoRioUpdates). */
    val listenToZennoRioUpdates: Boolean = false,
) {
    /** The live-dealer configuration under its name in xd.DomainCasinoConfig (ZennoRioStateManager reads it). */
    val zennoRioConfig: DomainZennoRioConfiguration? get() = zennoRioConfiguration
}
