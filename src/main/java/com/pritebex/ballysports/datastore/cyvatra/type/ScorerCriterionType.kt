package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ScorerCriterionType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names.
 */
enum class ScorerCriterionType(val rawValue: String) {
    NOT_TO_SCORE("NOT_TO_SCORE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ScorerCriterionType", listOf("NOT_TO_SCORE"))

        fun knownValues(): Array<ScorerCriterionType> = arrayOf(NOT_TO_SCORE)

        fun safeValueOf(rawValue: String): ScorerCriterionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
    }
}
