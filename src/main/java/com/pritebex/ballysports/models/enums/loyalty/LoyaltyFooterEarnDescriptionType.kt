package com.pritebex.ballysports.models.enums.loyalty

/** How a loyalty footer earn instruction is shown; [value] is the config viewType. */
enum class LoyaltyFooterEarnDescriptionType(val value: String) {
    TEXT_DESCRIPTION_VIEW("textDescriptionView"),
    TABLE_DESCRIPTION_VIEW("tableDescriptionView");
}
