/*
 * Narrows a snapshot of the card flow's current value to the cards relevant to a promotion tab.
 * The casino and sports tabs keep cards listing their product, case-insensitively. Any other tab
 * gets the full list.
 */
package app.promotion4

import promotiontabs.CasinoTab
import promotiontabs.SportsTab as PassingRule
import promotiontabs.PromotionTab
import app.promotion2.PromotionCard
import kotlinx.coroutines.flow.MutableStateFlow as w_2

object PromotionCardFilter {

    fun filterPromotionCards(
        tab: PromotionTab,
        promotionCards: w_2<List<PromotionCard>>,
    ): List<PromotionCard> {
        return when (tab) {
            is CasinoTab -> {
                // Cards with null or empty products appear on both the casino tab and the sports
                // tab.
                promotionCards.value.filter { card ->
                    card.products.isNullOrEmpty() || card.products.any { it.equals("casino", ignoreCase = true) }
                }
            }

            is PassingRule -> {
                promotionCards.value.filter { card ->
                    card.products.isNullOrEmpty() || card.products.any { it.equals("sports", ignoreCase = true) }
                }
            }

            else -> {
                promotionCards.value
            }
        }
    }
}
