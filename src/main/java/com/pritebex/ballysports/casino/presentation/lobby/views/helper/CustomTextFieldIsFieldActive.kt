package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.runtime.mutableStateOf

/**
 * As a lambda, it creates a new mutableStateOf(false) on every invoke rather than once.
 */
private val CustomTextFieldIsFieldActive = {
    mutableStateOf(false)
}
