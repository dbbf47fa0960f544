package com.pritebex.ballysports.uicomponents.compose.controllers

import com.pritebex.ballysports.uicomponents.compose.models.ScreenOverlayUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Keeps separate visible, dismissible and blocking flags for an overlay and for a banner, and
 * exposes them together through uiState.
 */
class ScreenOverlayController {
    val overlayVisible = MutableStateFlow(false)
    val overlayDismissible = MutableStateFlow(false)
    val overlayBlocking = MutableStateFlow(false)
    val bannerVisible = MutableStateFlow(false)
    val bannerDismissible = MutableStateFlow(false)
    val bannerBlocking = MutableStateFlow(false)

    // The overlay flags and the banner flags are combined into one UI state.
    val uiState: StateFlow<ScreenOverlayUiState> = combine(
        combine(overlayVisible, overlayDismissible, overlayBlocking) { a, b, c -> ScreenOverlayTripleA(a, b, c) },
        combine(bannerVisible, bannerDismissible, bannerBlocking) { a, b, c -> ScreenOverlayTripleB(a, b, c) },
    ) { overlay, banner -> ScreenOverlayStateCombiner(overlay, banner) }
        .stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.Eagerly, ScreenOverlayUiState.DISABLED)

    /**
     * Writes only overlayVisible and leaves the dismissible and blocking flags unchanged. uiState
     * is built from this flow, so it picks up the change.
     */
    fun setOverlayVisible(visible: Boolean) {
        overlayVisible.value = visible
    }
}
