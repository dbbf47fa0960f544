/*
 * Pairs a nullable title with a nullable path for one card action.
 */
package marquee

data class MarqueeCardAction(val title:String?,val path:String?)
