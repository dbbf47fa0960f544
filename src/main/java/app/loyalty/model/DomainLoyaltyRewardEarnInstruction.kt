/*
 * One earn instruction with a title, icon URL, description, view type and optional table; every
 * field may be null.
 */
package app.loyalty.model

import com.pritebex.ballysports.models.enums.loyalty.LoyaltyFooterEarnDescriptionType

data class DomainLoyaltyRewardEarnInstruction(
    val title: String?,
    val titleIconUrl: String?,
    val description: String?,
    val viewType: LoyaltyFooterEarnDescriptionType?,
    val table: DomainLoyaltyRewardEarnTable?,
)
