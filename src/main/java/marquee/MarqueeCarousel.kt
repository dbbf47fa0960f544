/*
 * Groups a non-null list of marquee cards under an id and a MarqueeSize.
 */
package marquee

import com.pritebex.ballysports.models.enums.marquee.MarqueeSize

data class MarqueeCarousel(val id:String,val size:MarqueeSize,val cards:List<CardKey>)
