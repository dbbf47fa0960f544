/*
 * Binds one item string to a click callback, so that invoke calls onItemClick with that item.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

internal class SearchItemLambda1(

    private val item: String,

    private val onItemClick: (String) -> Unit

) : Function0<Unit> {

    override fun invoke() {

        onItemClick(item)

    }

}
