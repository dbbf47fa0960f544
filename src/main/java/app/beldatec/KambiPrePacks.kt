/*
 * Active-tab content variant whose only payload is an untyped pre-pack list.
 */
package app.beldatec

data class KambiPrePacks(val prePacks: List<*>) : BeldaTecContent()
