/*
 * The sports product; parseProductType maps "sports" back to this object.
 */
package app.content

object SportsContent : ContentType() {
    override val key: String = "sports"

    override fun toString(): String = "Sports"
}
