package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SoldeDorTag` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class SoldeDorTag(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SoldeDorTag", listOf())

        fun knownValues(): Array<SoldeDorTag> = arrayOf()

        fun safeValueOf(rawValue: String): SoldeDorTag = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
