package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import com.bumptech.glide.u0

/**
 * As a lambda, it runs u0(false) on every invoke rather than once.
 */
private val CustomTextFieldIsFieldActive = {
    u0(false)
}
