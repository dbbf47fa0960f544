/*
 * A ListItem carrying only an optional title: two instances are equal exactly when their titles
 * are equal, and a null title hashes to 0.
 */
package app.domain2

class FeaturedHeader(val title: String?) : ListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedHeader) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FeaturedHeader(" +
                "title=$title" +
                ")"
    }

}
