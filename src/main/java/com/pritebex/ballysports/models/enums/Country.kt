package com.pritebex.ballysports.models.enums

/** Countries an address form is shown for. */
enum class Country {
    USA,
    CANADA
}
