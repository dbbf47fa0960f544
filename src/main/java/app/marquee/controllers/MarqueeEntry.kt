package app.marquee.controllers

/** The marquee controller the cache hands out, under the name this package imports. */
typealias MarqueeEntry = marquee.MarqueeEntry
