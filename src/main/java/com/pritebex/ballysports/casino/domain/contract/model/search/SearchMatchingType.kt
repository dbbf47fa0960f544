package com.pritebex.ballysports.casino.domain.contract.model.search

/**
 * How search text is matched; type is the config string.
 */
enum class SearchMatchingType(val type: String) {
    NO_GAPS("noGaps"),
    WITH_GAPS("withGaps")
}
