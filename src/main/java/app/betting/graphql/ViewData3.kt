package app.betting.graphql

import j4.a0_2

data class ViewData3(
    val view: MarketView2
) : a0_2 {
    /**
     * Prints as Data, the same label BettingUpdatesData uses, hiding the numbered class name.
     */
    override fun toString(): String {
        return "Data(view=$view)"
    }
}
