/*
 * Shared do-nothing callback, used as the quick layout's click handler.
 */
package com.pritebex.jalvedor.presentation.screens

internal object NoOpAction : () -> Unit { override fun invoke() {} }
