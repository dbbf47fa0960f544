/*
 * Wraps an action in a new lambda that just invokes it.
 */
package com.pritebex.ballysports.presentation

internal fun bottomSheetAction(action: () -> Unit): () -> Unit = {
    action()
}
