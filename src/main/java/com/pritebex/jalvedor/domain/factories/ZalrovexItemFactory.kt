package com.pritebex.jalvedor.domain.factories

import app.brarirel.ZalrovexItem
import app.domain.bet.DomainBetGroup
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType

/** Builds the slip's bet items from its bet groups (the item factories implement it). */
interface ZalrovexItemFactory {
    /** The supported bets' group this factory builds items from (JalvedorController takes that group). */
    val groupType: BetGroupType

    /** The slip's items for [betGroup]'s bets. */
    fun createItems(betGroup: DomainBetGroup): List<ZalrovexItem>
}
