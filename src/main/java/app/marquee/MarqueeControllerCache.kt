/*
 * Hands out one MarqueeEntry per marquee id. The entry is created from the injected provider the
 * first time an id is seen and returned from the map on every later call, so repeated calls for
 * the same id share an entry.
 */
package app.marquee

import app.footer.di.ProviderBinding
import app.marquee.controllers.MarqueeControllerProvider
import app.marquee.controllers.MarqueeEntry
import app.view3.Marquee

class MarqueeControllerCache(
    val factory: ProviderBinding,
) : MarqueeControllerProvider {

    val cache = mutableMapOf<Any?, MarqueeEntry>()

    override fun getMarqueeController(marquee: Marquee): MarqueeEntry {
        return cache.getOrPut(marquee.id) {
            factory.provider.get() as MarqueeEntry
        }
    }
}
