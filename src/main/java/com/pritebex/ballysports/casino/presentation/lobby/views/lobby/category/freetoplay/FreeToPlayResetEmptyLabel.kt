/*
 * A stateless singleton whose invoke returns an empty string on every call.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

object FreeToPlayResetEmptyLabel : () -> String {
    override fun invoke(): String = ""
}
