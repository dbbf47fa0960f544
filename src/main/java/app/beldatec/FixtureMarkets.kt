/*
 * Active-tab content variant whose only payload is an untyped markets ArrayList.
 */
package app.beldatec

data class FixtureMarkets(val markets: ArrayList<*>) : BeldaTecContent()
