package com.pritebex.ballysports.models.enums

/** Session token kinds. */
enum class TokenType {
    ACCESS,
    REFRESH
}
