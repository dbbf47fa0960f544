/*
 * A SectionItem for a recently played section, with a title, a ConfigType, a visibility and an Int
 * filter, so it can go in ExciteConfig.topContentConfig.
 */
package config2

import com.pritebex.ballysports.casino.domain.contract.excite.model.config.ConfigType
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility

data class RecentlyPlayedConfig(
    val title: String,
    val type: ConfigType,
    val visibility: LayoutVisibility,
    val filter: Int
) : SectionItem()
