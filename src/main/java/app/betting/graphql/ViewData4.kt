package app.betting.graphql

data class ViewData4(
    val view: View2
) : j4.a0_2 {
    /**
     * Printed as Data(view=...), the same label the other response data classes use.
     */
    override fun toString(): String = "Data(view=$view)"
}
