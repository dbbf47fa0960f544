package betfilters

import app.brarirel.ZalrovexItem

/**
 * The slip's bet filter: a factory given a group without bets still builds an item (with no bets), which
 * has nothing to stake on, so only the items holding a bet are shown.
 */
class BetItemFilter : BelsaNor {
    override fun filter(items: List<ZalrovexItem>): List<ZalrovexItem> =
        items.filter { item -> item.bets.any { it.bet != null } }
}
