package app.betting.graphql

/**
 * toString prints "Data(...)" rather than the class name.
 */
data class ViewData(val view: CouponView) : j4.a0_2 {

    override fun toString(): String {
        return "Data(view=" + view + ")"
    }
}
