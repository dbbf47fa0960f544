package com.pritebex.ballysports.uicomponents.model

/** How a chip row selects (BelsaNorSelector switches on the ordinal): one chip, or any number. */
enum class FilterChipTypes {
    SINGLE_SELECT,
    MULTI_SELECT,
}
