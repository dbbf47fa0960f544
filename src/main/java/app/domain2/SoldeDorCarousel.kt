/*
 * A ListItem wrapping a single MarqueeCarousel and handing equality, hash code and text form to
 * it, so two items match whenever their carousels are equal.
 */
package app.domain2

import marquee.MarqueeCarousel

class SoldeDorCarousel(val marqueeCarousel: MarqueeCarousel) : ListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoldeDorCarousel) return false

        if (marqueeCarousel != other.marqueeCarousel) return false

        return true
    }

    override fun hashCode(): Int {
        return marqueeCarousel.hashCode()
    }

    override fun toString(): String {
        return "SoldeDorCarousel(" +
                "marqueeCarousel=$marqueeCarousel" +
                ")"
    }

}
