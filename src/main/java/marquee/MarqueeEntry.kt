package marquee

import app.view3.Marquee
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A lobby's marquee controller (MarqueeManager): builds the carousel of a view config's [Marquee]
 * and keeps its cards current in [carouselFlow], which the lobby's top content shows.
 */
interface MarqueeEntry {
    val carouselFlow: StateFlow<MarqueeCarousel?>

    suspend fun createCarousel(input: Marquee?, coroutineScope: CoroutineScope)
}
