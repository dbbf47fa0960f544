/*
 * Holds one quick link: its name, the id of the section it points to, its visibility and its
 * section type.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType

data class QuickLink(
    val quickLinkName: String,
    val sectionId: String,
    val visibility: SectionVisibility,
    val quickLinkType: CasinoDomainSectionType
)
