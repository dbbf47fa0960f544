/*
 * Stateless singleton click handler whose invoke returns Unit and does nothing else.
 */
package com.pritebex.jalvedor.presentation.views

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
