/*
 * Fixed scanning tuning values; only ENABLE_ANALYSIS_LOGS is public, the rest are private to this
 * file.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scandl

private const val SCANNING_DRAW_DEBUG_RECT = false

private const val SCANNING_PROXIMITY_MARGIN = 70f

private const val SCANNING_EXTRA_PADDING_PIXELS = 10

private const val SCANNING_MINIMUM_BRIGHTNESS = 30

private const val SCANNING_STABILITY_THRESHOLD = 5

const val ENABLE_ANALYSIS_LOGS = true
