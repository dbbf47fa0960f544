/*
 * Gathers the casino settings into one immutable value: nested configuration objects from this
 * package and from app.domain.config3, required flags and strings, and untyped lists and maps.
 * Nullable fields may be left null, while every non-null field must be supplied when the object is
 * built. The data class provides equality, hashing and copy, so changing one setting means copying
 * with that field replaced.
 */
package xd

import app.domain.config3.DomainGameInfoConfig
import app.domain.config3.DomainGxConsoleConfiguration
import app.domain.config3.DomainSearchConfig
import app.domain.config3.DomainSortFilterConfig
import app.domain.config3.DomainZennoRioConfiguration
import app.domain.config3.ViewSectionConfig

/**
 * viewsConfig, gameShuffleConfig, dailyFreeGamesConfig, sortFilterConfig and zennoRioConfig may be
 * null, but listenToGameEvents and listenToZennoRioUpdates are required plain Booleans.
 */
data class DomainCasinoConfig(
    val gxConsoleConfiguration: DomainGxConsoleConfiguration,
    val complianceIconPath: String?,
    val showGameTitle: Boolean?,
    val shouldShowRecommendedGamesPopup: Boolean?,
    val timeToDisplayLeavingPopup: Long?,
    val listenToGameEvents: Boolean,
    val brandName: String,
    val viewsConfig: ViewSectionConfig?,
    val allowedCategoryIdList: List<Any?>,
    val searchConfig: DomainSearchConfig,
    val jackpotConfig: List<Any?>,
    val gameTagsConfig: Map<Any?, Any?>,
    val gameInfoConfig: DomainGameInfoConfig,
    val gameShuffleConfig: DomainGameShuffleConfig?,
    val dailyFreeGamesConfig: DomainDailyFreeGames?,
    val freeToPlayConfiguration: DomainFreeToPlayConfiguration,
    val sortFilterConfig: DomainSortFilterConfig?,
    val listenToZennoRioUpdates: Boolean,
    val zennoRioConfig: DomainZennoRioConfiguration?
)
