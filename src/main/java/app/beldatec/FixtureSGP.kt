/*
 * Active-tab content variant combining market switchers, pre-packs and markets, all untyped.
 */
package app.beldatec

data class FixtureSGP(val marketSwitchers: List<*>, val prePacks: List<*>, val markets: ArrayList<*>) : BeldaTecContent()
