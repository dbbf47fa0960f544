package com.pritebex.ballysports.models.enums.mapping.view

/** Content a marquee item is built from; matched by name to the view config value. */
enum class DomainViewContentDataType {
    POP_SOLDEDOR,
    CTA;

    companion object {
        /** Matches [value] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun fromValue(value: String?): DomainViewContentDataType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
