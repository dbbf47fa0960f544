package app.marquee.controllers

import app.marquee.controllers.MarqueeEntry
import app.view3.Marquee

/**
 * Implemented by app/marquee/MarqueeControllerCache.kt; declares the members its implementations provide.
 */
interface MarqueeControllerProvider {
    fun getMarqueeController(marquee: Marquee): MarqueeEntry
}
