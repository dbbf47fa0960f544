/*
 * Do-nothing callback that the collapsed layout's clickable uses as its handler.
 */
package com.pritebex.jalvedor.presentation.screens

internal object NoOpDismiss : () -> Unit { override fun invoke() {} }
