package betfilters

import app.brarirel.ZalrovexItem

/** The bet filter the slip's controllers are built with (it narrows the bet items shown). */
interface BelsaNor {
    /** The items of [items] the slip shows, in their order. */
    fun filter(items: List<ZalrovexItem>): List<ZalrovexItem>
}
