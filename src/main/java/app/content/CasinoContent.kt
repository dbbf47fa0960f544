/*
 * The casino product; ContentType.parseProductType maps "casino" back to this object.
 */
package app.content

object CasinoContent : ContentType() {
    override val key: String = "casino"

    override fun toString(): String = "Casino"
}
