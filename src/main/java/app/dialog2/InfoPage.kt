/*
 * Holds what an info page shows: its variety, optional actions, primary button and icon URL, plus
 * a required error-code message.
 */
package app.dialog2

import app.infopage.InfoPagePrimaryButton
import com.pritebex.ballysports.models.domain.infopage.InfoPageActions
import com.pritebex.ballysports.models.enums.InfoPageVariety

data class InfoPage(
    val infoPageVariety: InfoPageVariety,
    val actions: InfoPageActions?,
    val primaryButton: InfoPagePrimaryButton? = null,
    val rgIconUrl: String? = null,
    val errorCodeMessage: String
)
