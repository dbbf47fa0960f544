package app.betting.graphql

data class PlaceCouponData(
    val placeCoupon: PlaceCoupon
) : j4.P_2 {
    /**
     * Overrides the generated toString so output reads Data(placeCoupon=...), without the class
     * name.
     */
    override fun toString(): String = "Data(placeCoupon=$placeCoupon)"
}
