package com.pritebex.ballysports.models.enums

/** View config modules; the lower-case name is the config service path (view/<name>). */
enum class ViewConfigType {
    HOME,
    LIVE,
    SPORT,
    GROUP,
    FIXTURE
}
