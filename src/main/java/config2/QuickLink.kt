/*
 * Pairs a link title and URL with a LayoutVisibility value.
 */
package config2

import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility

data class QuickLink(val title: String, val url: String, val visibility: LayoutVisibility)
