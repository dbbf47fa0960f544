/*
 * Active-tab content variant whose only payload is an untyped markets ArrayList.
 */
package app.beldatec

data class Futures(val markets: ArrayList<*>) : BeldaTecContent()
