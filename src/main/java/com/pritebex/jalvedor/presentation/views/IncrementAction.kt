/*
 * Passes its fixed increment to each handler in the holder's incrementHandler collection, in
 * iteration order.
 */
package com.pritebex.jalvedor.presentation.views

import increment.IncrementHolder
import app.wager.quick.IncrementListeners

/**
 * Wrapper class for quick wager increment action.
 */
internal class IncrementAction(
    private val incrementHolder: IncrementHolder,
    private val increment: Byte
) : () -> Unit {
    /**
     * The holder is cast to IncrementListeners, so a holder of any other type throws
     * ClassCastException here.
     */
    override fun invoke() {
        (incrementHolder as IncrementListeners).incrementHandler.forEach { handler ->
            handler(increment)
        }
    }
}
