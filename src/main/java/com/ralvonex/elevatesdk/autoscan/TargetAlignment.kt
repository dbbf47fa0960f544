/*
 * Alignment states sent with each document detection report.
 */
package com.ralvonex.elevatesdk.autoscan

enum class TargetAlignment { READY, IN_FOCUS, TOO_CLOSE, TOO_FAR, ALIGN, OUT_OF_FOCUS, LOW_LIGHT }
