package com.pritebex.ballysports.models.enums.market

/** Market or selection status; the name matches the server's status. */
enum class DomainMarketStatus {
    OPEN,
    SUSPENDED,
    CLOSED,
    UNAVAILABLE;

    companion object {
        /** Matches [rawValue] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun findMarketStatus(rawValue: String?): DomainMarketStatus? =
            entries.firstOrNull { it.name.equals(rawValue, ignoreCase = true) }
    }
}
