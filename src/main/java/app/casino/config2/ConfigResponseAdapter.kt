/*
 * Turns a ConfigResponse payload into an ExciteConfig. Each topContent item becomes one section
 * config, chosen by its component type. The first primaryContent entry supplies optional
 * game-service and layout-service settings. Segmentation strings become a LayoutVisibility through
 * resolveLayoutVisibility. When this dispatcher takes the fallback path instead of handle, an
 * ExciteConfig built with its default arguments is returned.
 */
package app.casino.config2

import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import com.pritebex.ballysports.casino.data.excite.model.config.ConfigResponse
import com.pritebex.ballysports.casino.domain.contract.excite.model.config.ConfigType
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility
import config2.EmptyConfig
import config2.ExciteConfig
import config2.GameServiceConfig
import config2.LayoutServiceConfig
import config2.PromotionsConfig
import config2.QuickLink
import config2.QuickLinksConfig
import config2.RecentlyPlayedConfig
import mapping.ConfigDispatcher

class ConfigResponseAdapter : ConfigDispatcher() {
    override fun fallback(input: RequestInput): ExciteConfig = ExciteConfig()

    override fun handle(input: ActionMarker): ExciteConfig {
        // The payload must be a ConfigResponse; any other payload type makes this cast throw
        // ClassCastException.
        val response = input.payload as ConfigResponse

        // Gives one section per item, in topContent order; an unknown component type still adds an
        // EmptyConfig, so the section count always equals the item count.
        val sections = response.sections.topContent.map { item ->
            when (item.componentType) {
                "quick_links" -> {
                    // A null type, or a type string that matches no ConfigType value, falls back
                    // to CAROUSEL.
                    val type = ConfigType.entries.firstOrNull { it.value == item.type }
                        ?: ConfigType.CAROUSEL
                    // Null data gives an empty link list, and a null title or url becomes an empty
                    // string.
                    val links = item.data?.map {
                        QuickLink(
                            title = it.title ?: "",
                            url = it.url ?: "",
                            visibility = resolveLayoutVisibility(it.segmentation.orEmpty())
                        )
                    }.orEmpty()

                    QuickLinksConfig(type, links)
                }

                "casino-recently-played" -> {
                    // Only the first data entry is read; any further entries are ignored.
                    val data = item.data?.firstOrNull()
                    if (data != null) {
                        RecentlyPlayedConfig(
                            title = data.contentConfig?.title.orEmpty(),
                            type = ConfigType.CAROUSEL,
                            visibility = resolveLayoutVisibility(data.segmentation.orEmpty()),
                            filter = data.contentConfig?.filter ?: 0
                        )
                    } else {
                        // With no data entry, the section is invisible, with an empty title and
                        // filter 0.
                        RecentlyPlayedConfig("", ConfigType.CAROUSEL, LayoutVisibility.INVISIBLE, 0)
                    }
                }

                "marquee" -> PromotionsConfig.INSTANCE
                else -> EmptyConfig.INSTANCE
            }
        }

        // Only the first primaryContent entry is consulted; an empty list or a missing config
        // leaves the setting null.
        val gameCfg = response.sections.primaryContent.firstOrNull()?.data?.gameServiceConfig
        val gameServiceConfig = gameCfg?.let { cfg ->
            GameServiceConfig(cfg.headers.associate { it.key to it.value })
        }

        val layoutCfg = response.sections.primaryContent.firstOrNull()?.data?.layoutServiceConfig
        val layoutServiceConfig = layoutCfg?.let { cfg ->
            LayoutServiceConfig(
                headers = cfg.headers.associate { it.key to it.value },
                category = cfg.category,
                platform = cfg.platform,
                siteName = cfg.siteName
            )
        }

        return ExciteConfig(sections, gameServiceConfig, layoutServiceConfig)
    }

    /**
     * The segmentation flags of a config item: both flags give ALWAYS, one gives LOGGED_IN or
     * LOGGED_OUT. Other strings are ignored, so a list with neither flag is INVISIBLE.
     */
    private fun resolveLayoutVisibility(layoutTypes: List<String>): LayoutVisibility = when {
        "showWhenLoggedIn" in layoutTypes && "showWhenLoggedOut" in layoutTypes -> LayoutVisibility.ALWAYS
        "showWhenLoggedIn" in layoutTypes -> LayoutVisibility.LOGGED_IN
        "showWhenLoggedOut" in layoutTypes -> LayoutVisibility.LOGGED_OUT
        else -> LayoutVisibility.INVISIBLE
    }
}
