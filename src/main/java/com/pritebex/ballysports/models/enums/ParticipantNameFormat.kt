package com.pritebex.ballysports.models.enums

/** Which participant name to show. */
enum class ParticipantNameFormat {
    DISPLAY,
    FULL_NAME,
    ABBREVIATION
}
