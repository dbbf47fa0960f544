package com.pritebex.jalvedor.domain.mediator.interfaces

import app.alleto.JalvedorInteractionData
import app.brarirel.ZalrovexItem
import app.coupon.CouponData
import app.wager.JalvedorWagerFormatter
import kotlinx.coroutines.flow.StateFlow

/**
 * The slip's data as JalvedorController uses it (the mediators implement it): its bet
 * items, the interaction state, and the steps of placing the items' bets.
 */
interface JalvedorDataMediator {
    /** One item per single, parlay, same-game parlay or system bet on the slip, in slip order. */
    val betItems: StateFlow<List<ZalrovexItem>>

    /** Makes [items] the slip's bet items (JalvedorController builds them from its bet group). */
    fun updateItems(items: List<ZalrovexItem>)

    /** Balance, total wager and whether the user may interact with the slip. */
    val betState: StateFlow<JalvedorInteractionData>

    /** Turns the stakes typed in the slip into request stakes. */
    val stakeFormatter: JalvedorWagerFormatter

    /** The items that have a stake, in slip order. */
    fun filterZalrovex(items: List<ZalrovexItem>): List<ZalrovexItem>

    /** The item at [index] of the placed items, with its bets updated for placement. */
    fun prepareItem(item: ZalrovexItem, index: Int): ZalrovexItem

    /** The selection ids of the bets placed on [coupon]; none for a null coupon. */
    fun placedBetIds(coupon: CouponData?): List<String>

    /** The slip's items placed on [coupon]: those holding a selection that the coupon's bets were placed on. */
    fun betItemsOf(coupon: CouponData?): List<ZalrovexItem> {
        val placedIds = placedBetIds(coupon)
        return betItems.value.filter { item -> item.bets.any { bet -> bet.selections.any { it.selectionId in placedIds } } }
    }

    /** Clears the stakes and states of the slip's items after a placement ends. */
    fun resetJalvedor()

    /** Unselects the quick stake pills of the slip's items. */
    fun resetPill()
}
