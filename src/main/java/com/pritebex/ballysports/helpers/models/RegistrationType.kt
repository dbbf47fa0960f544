package com.pritebex.ballysports.helpers.models

/**
 * How an account was registered: the manual form, the ID-card scan (RWID) or the ZenrarexPro
 * document check.
 */
enum class RegistrationType {
    MANUAL,
    RWID,
    ZENRAREX_PRO
}
