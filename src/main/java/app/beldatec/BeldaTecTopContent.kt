package app.beldatec

import app.flow.FlowSource
import app.view3.Header2
import app.view3.QuickLinks

/**
 * Every field is nullable; BeldaTecState's default leaves marqueeCarousel null.
 */
data class BeldaTecTopContent(
    val header: Header2?,
    val quickLinks: QuickLinks?,
    val marqueeCarousel: FlowSource<marquee.MarqueeCarousel?>?
)
