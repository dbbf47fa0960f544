package com.pritebex.ballysports.shuftipro.models.enums

/**
 * The state of one ID-verification check (address, ID document, SSN) as the status endpoint
 * reports it; [rawValue] is the status string of the response.
 */
enum class ZenrarexProStatusEvent(val rawValue: String) {
    NOT_STARTED("not.started"),
    REQUEST_PENDING("request.pending"),
    VERIFICATION_ACCEPTED("verification.accepted"),
    VERIFICATION_DECLINED("verification.declined");

    companion object {
        /** The event whose raw value is [value]; null when value is null or unknown. */
        fun findZenrarexProStatusEvent(value: String?): ZenrarexProStatusEvent? =
            entries.find { it.rawValue == value }
    }
}
