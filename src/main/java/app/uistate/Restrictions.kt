/*
 * Three optional integer limits; toString labels them DomainRestrictions.
 */
package app.uistate

data class Restrictions(val height: Int?, val width: Int?, val percent: Int?) {
    override fun toString(): String = "DomainRestrictions(height=$height, width=$width, percent=$percent)"
}
