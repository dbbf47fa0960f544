package com.pritebex.ballysports.helpers.models.enums

/** Reset password flows: basic, or strict (extra identity checks). */
enum class ResetPasswordType {
    BASIC,
    STRICT
}
