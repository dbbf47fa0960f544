/*
 * A SectionItem holding a ConfigType and an ordered list of quick links, so it can sit in
 * ExciteConfig.topContentConfig.
 */
package config2

import com.pritebex.ballysports.casino.domain.contract.excite.model.config.ConfigType

data class QuickLinksConfig(
    val type: ConfigType,
    val quickLinks: List<QuickLink>
) : SectionItem()
