package com.pritebex.ballysports.casino.domain.contract.localisation

/**
 * Days of the daily-free-games checklist; key is the config day and translation key.
 */
enum class DayOfWeekLabel(val key: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday")
}
