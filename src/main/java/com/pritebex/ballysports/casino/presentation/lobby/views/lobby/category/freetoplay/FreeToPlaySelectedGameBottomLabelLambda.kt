/*
 * Each call goes to the wrapped label function, and its result comes back unchanged.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

class FreeToPlaySelectedGameBottomLabelLambda(
    private val label: () -> String
) : () -> String {

    override fun invoke(): String = label.invoke()
}
