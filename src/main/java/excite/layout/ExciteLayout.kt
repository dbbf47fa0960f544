/*
 * Immutable value for one layout section, with generated equality and copy; imageUrl alone may be
 * null.
 */
package excite.layout

import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutType
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility

data class ExciteLayout(
    val title: String,
    val sectionId: String,
    val headerEnabled: Boolean,
    val visibility: LayoutVisibility,
    val type: LayoutType,
    val imageUrl: String?,
)
